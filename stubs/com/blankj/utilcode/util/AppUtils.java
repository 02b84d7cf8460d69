// Stand-in for Blankj's utilcode AppUtils (AAR-only library): the app's version name.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import com.garnetia.meditation.App;

public final class AppUtils {
    public static String getAppVersionName() {
        App app = App.instance;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
