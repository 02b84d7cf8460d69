// Stand-in for ExoPlayer's util Util: the player looper and the user-agent text.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

public final class Util {
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // ExoPlayer also appends its library version after the closing parenthesis; this stub ends
        // the text there.
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
