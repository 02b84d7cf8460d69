// Stand-in for a utility library's AppUtils (AAR-only; obfuscated name d.b.a.a.a): the app's version name.
package d.b.a.a;

import android.content.pm.PackageManager;

import com.garnetia.meditation.App;

public class a_2 {
    public static String a() {
        App app = App.instance;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
