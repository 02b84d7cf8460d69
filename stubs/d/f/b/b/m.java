// Stand-in for XPopup's BottomPopupView (AAR-only library; obfuscated name d.f.b.b.m): content at the bottom, full width.
package d.f.b.b;

import android.content.Context;
import android.view.Gravity;

public class m extends j {
    public m(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
