// Stand-in for XPopup's CenterPopupView (AAR-only library): content in the centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER);
    }
}
