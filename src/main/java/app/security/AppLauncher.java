/*
 * Launches another installed app by its package name, and reports through the callback when the
 * package is absent or when anything fails. launch checks installation via PackageChecker, then
 * starts that package's launch intent from the application object; the website argument is only
 * null-checked.
 */
package app.security;

import android.content.Intent;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import kotlin.jvm.internal.Intrinsics;
import model.ErrorFactory;
import model.ErrorModel;
import org.jetbrains.annotations.NotNull;

public final class AppLauncher implements Launcher {
    public String packageName;

    public AppLauncher(String packagname, String website) {
        Intrinsics.checkNotNullParameter(packagname, "packagname");
        Intrinsics.checkNotNullParameter(website, "website");
        packageName = packagname;
    }

    @Override
    public void launch(@NotNull LaunchCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            if (isInstalled(packageName)) {
                Intent launchIntentToRoot = ApplicationWrapper.Companion.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
                ApplicationWrapper.Companion.getInstance().startActivity(launchIntentToRoot);
                return;
            } else {
                callback.onNotInstalled();
            }
        } catch (Throwable err) {
            callback.onError(
                    new ErrorModel(
                            ErrorFactory.create(null, null, null, null, 15, null),
                            err.getMessage(),
                            err
                    )
            );
        }
    }

    public final boolean isInstalled(String packageName) {
        return new PackageChecker().isPackageInstalled(ApplicationWrapper.Companion.getAppContext(), packageName);
    }
}
