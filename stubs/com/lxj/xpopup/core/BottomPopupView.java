// Stand-in for XPopup's BottomPopupView (AAR-only library): content at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
