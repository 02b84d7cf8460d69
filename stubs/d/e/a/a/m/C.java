// Stand-in for ExoPlayer's util (obfuscated name d.e.a.a.m.C): the player looper and the user-agent text.
package d.e.a.a.m;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

public class C {
    public static Looper a() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static String a(Context context, String name) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return name + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
