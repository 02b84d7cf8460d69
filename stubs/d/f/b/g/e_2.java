// Stand-in for XPopup's XPopupUtils (AAR-only library; obfuscated name d.f.b.g.e): window height.
package d.f.b.g;

import android.content.Context;

public class e_2 {
    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
