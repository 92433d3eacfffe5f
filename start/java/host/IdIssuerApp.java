package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import java.lang.reflect.Method;
import java.util.List;
import jp.co.drabevan.credit.android.wallet.R;
import jp.normenia.android.TelbeLioService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The ID issuer app on the phone, as Android sees it: its package (with a launcher activity) and its bindable
 * service jp.normenia.android.TelbeLioService, played by the stand-in binder. Not installed, its service can't be bound.
 */
public final class IdIssuerApp {
    public static final String SERVICE = "jp.normenia.android.TelbeLioService";
    /** The installed app's service; null when none is installed. */
    public static TelbeLioService service;
    private static ComponentName bound;

    /** The issuer app's two package names (its own store's and Google Play's), as the wallet app names them. */
    public static String[] packages() {
        Application app = RuntimeEnvironment.getApplication();
        return new String[] {app.getString(R.string.package_name_docomo_id), app.getString(R.string.package_name_docomo_id_for_google_play)};
    }

    /** The installed app's version code: the wallet app asks for at least this one. */
    public static final long VERSION = 24000002;

    public static void install(String packageName) throws Exception {
        install(packageName, VERSION);
    }

    public static void install(String packageName, long versionCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        ComponentName component = new ComponentName(packageName, SERVICE);
        unbindable().remove(component);
        service = new TelbeLioService();
        bound = component;
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
    }

    /** Removes both variants; a bound connection is told the service is gone. */
    public static void uninstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String packageName : packages()) {
            shadowOf(app.getPackageManager()).removePackage(packageName);
            shadowOf(app).declareComponentUnbindable(new ComponentName(packageName, SERVICE));
        }
        for (ServiceConnection connection : service == null ? List.<ServiceConnection>of() : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(bound);
        }
        service = null;
    }

    @SuppressWarnings("unchecked")
    private static List<ComponentName> unbindable() throws Exception {
        Method list = ShadowInstrumentation.class.getDeclaredMethod("getUnbindableComponents");
        list.setAccessible(true);
        return (List<ComponentName>) list.invoke(Shadow.extract(ShadowInstrumentation.getInstrumentation()));
    }
}
