/*
 * Queries the package manager about another app by name: whether it is installed and what its
 * version code is. Both methods pick the flags-object overload on API 33 and up and the int
 * overload below that. They treat NameNotFoundException as the not-found answer, and other
 * exceptions propagate.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PackageChecker {
    public final boolean isPackageInstalled(
            @NotNull Context context,
            @NotNull String packageName
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        PackageManager packageManager = context.getPackageManager();

        boolean found;

        try {
            // The returned info is discarded; reaching the next line at all is what marks the
            // package as present.
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(1)
                );
            } else {
                packageManager.getPackageInfo(packageName, 1);
            }

            found = true;
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    public final int getVersionCode(
            @NotNull Context context,
            @NotNull String packageName
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;

        try {
            PackageInfo packageInfo = null;

            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                );
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }

            // getLongVersionCode puts the major version in the high 32 bits, and the int cast
            // keeps only the low 32, so major 1 with code 5 (4294967301) becomes 5.
            long longVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            versionCode = (int) longVersionCode;

        } catch (PackageManager.NameNotFoundException e) {
            String className = PackageChecker.class.getSimpleName();
            String msg = e.getMessage() != null ? e.getMessage() : "";

            // When the package is missing, the message goes to printDebug, which produces no
            // output, and 0 is returned.
            ApiLogger.INSTANCE.printDebug(className, msg);
        }

        return versionCode;
    }
}
