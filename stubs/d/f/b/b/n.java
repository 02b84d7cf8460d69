// Stand-in for XPopup's CenterPopupView (AAR-only library; obfuscated name d.f.b.b.n): content in the centre.
package d.f.b.b;

import android.content.Context;
import android.view.Gravity;

public class n extends j {
    public n(Context context) {
        super(context, Gravity.CENTER);
    }
}
