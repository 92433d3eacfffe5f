/*
 * Reports over a Flutter method channel whether an external ID app is installed and recent enough,
 * and opens store links for it. The constructor reads two package names and two links from string
 * resources. "getIDAppIsInstalled" records whether each package is installed in instance flags. It
 * then checks the version of an installed package on the main thread and replies "installed",
 * "unUpdate" or "unInstall". "isSupportIdDevice" replies whether the SDK level is at least 21. The
 * two link methods start a VIEW intent for the matching link.
 */
package app.biometric;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.security.PackageChecker;

public final class IdAppChannel extends MethodChannelHandler {

    public IdAppChannel(@NonNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/idAppWithNotInstall");
        this.docomoPackageName = ApplicationWrapper.Companion.getContext().getString(R.string.package_name_docomo_id);
        this.docomoGooglePlayPackageName = ApplicationWrapper.Companion.getContext().getString(R.string.package_name_docomo_id_for_google_play);
        this.googlePlayAppLink = ApplicationWrapper.Companion.getContext().getString(R.string.id_app_for_google_play);
        this.dMenuAppLink = ApplicationWrapper.Companion.getContext().getString(R.string.id_app_for_dmenu);
    }

    public static final IdAppChannel.IdAppCompanion Companion = new IdAppCompanion((DefaultConstructorMarker)null);
    /**
     * Minimum version code for an installed app to count as updated. The comparison uses >=, so
     * this exact value passes.
     */
    public final int requiredVersionCode = 24000002;
    public final String docomoPackageName;
    public final String docomoGooglePlayPackageName;
    public final String googlePlayAppLink;
    public final String dMenuAppLink;
    /**
     * These four flags are instance state: checkInstalled and checkUpdated write them, and
     * replyInstallStatus reads them. Each new request overwrites the install flags.
     */
    public boolean googlePlayInstalled;
    public boolean docomoInstalled;
    public boolean googlePlayUpdated;
    public boolean docomoUpdated;

    @Override
    public void handleMethodCall(@NonNull MethodCall methodCall, @NonNull final MethodChannel.Result result) {
        String method = methodCall.method;
        if (method != null) {
            switch (method) {
                case "getIDAppIsInstalled": {
                    // Both packages are checked on the calling thread before the reply is queued.
                    // replyInstallStatus therefore sees install flags from this request.
                    this.checkInstalled(this.docomoGooglePlayPackageName);
                    this.checkInstalled(this.docomoPackageName);
                    IdAppChannel channel = this;
                    ApplicationWrapper wrapper = new ApplicationWrapper();
                    Runnable action = new Runnable() {
                        public final void run() {
                            replyInstallStatus(channel, result);
                        }
                    };
                    wrapper.runOnMainThread(action);
                    break;
                }
                case "isSupportIdDevice":
                    // Replies with a Boolean rather than a string: true on API level 21 (Android
                    // 5.0) and above.
                    result.success(Build.VERSION.SDK_INT >= 21);
                    break;
                case "getDMenuPayLink":
                    this.openDMenuLink();
                    break;
                case "getGooglePlayLink":
                    this.openGooglePlayLink();
                    break;
                default:
                    postNotImplemented(result);
                    break;
            }
        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context it is given is not an
     * activity.
     */
    public final void openDMenuLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.dMenuAppLink));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(ApplicationWrapper.Companion.getContext(), intent, null);
    }

    /**
     * Same steps as openDMenuLink, but with the link stored in googlePlayAppLink.
     */
    public final void openGooglePlayLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.googlePlayAppLink));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(ApplicationWrapper.Companion.getContext(), intent, null);
    }

    /**
     * Only the two configured package names set a flag, and any other name is ignored. Each call
     * asks PackageChecker again instead of caching the answer.
     */
    public final void checkInstalled(String packageName) {
        if (Intrinsics.areEqual(packageName, this.docomoGooglePlayPackageName)) {
            PackageChecker checker = new PackageChecker();
            Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
            this.googlePlayInstalled = checker.isPackageInstalled(context, packageName);
        } else if (Intrinsics.areEqual(packageName, this.docomoPackageName)) {
            PackageChecker checker = new PackageChecker();
            Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
            this.docomoInstalled = checker.isPackageInstalled(context, packageName);
        }

    }

    /**
     * Sets the matching flag by comparing the version code from PackageChecker with
     * requiredVersionCode. For example, 24000001 gives false and 24000002 gives true.
     */
    public final void checkUpdated(String packageName) {
        if (Intrinsics.areEqual(packageName, this.docomoGooglePlayPackageName)) {
            PackageChecker checker = new PackageChecker();
            Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
            this.googlePlayUpdated = checker.getVersionCode(context, packageName) >= this.requiredVersionCode ? true : false;
        } else if (Intrinsics.areEqual(packageName, this.docomoPackageName)) {
            PackageChecker checker = new PackageChecker();
            Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
            this.docomoUpdated = checker.getVersionCode(context, packageName) >= this.requiredVersionCode ? true : false;
        }

    }

    /**
     * Must run after checkInstalled has been called for both names. When both packages are
     * installed, only the one behind googlePlayInstalled is version-checked. An old version of
     * that package gives "unUpdate" even if the other package is current. If neither package is
     * installed, the reply is "unInstall".
     */
    public static final void replyInstallStatus(IdAppChannel channel, MethodChannel.Result result) {
        if (channel.googlePlayInstalled || channel.docomoInstalled) {
            if (channel.googlePlayInstalled) {
                channel.checkUpdated(channel.docomoGooglePlayPackageName);
                if (channel.googlePlayUpdated) {
                    result.success("installed");
                } else {
                    result.success("unUpdate");
                }
            } else if (channel.docomoInstalled) {
                channel.checkUpdated(channel.docomoPackageName);
                if (channel.docomoUpdated) {
                    result.success("installed");
                } else {
                    result.success("unUpdate");
                }
            }

        } else {
            result.success("unInstall");
        }
    }

    /**
     * Empty holder. The marker constructor only delegates to the no-argument one.
     */
    public static final class IdAppCompanion {
        public IdAppCompanion() {
        }

        public IdAppCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
