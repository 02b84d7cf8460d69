// Stand-in for XPopup's BasePopupView (AAR-only library): a dimmed view laid over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private final FrameLayout box;
    private boolean made;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        setBackgroundColor(0x7F000000);
        // Any tap on the dim backdrop dismisses here, because popupInfo is never read; XPopup
        // checks its touch-outside setting first.
        setOnClickListener(v -> dismiss());
        box = new FrameLayout(context) {
            @Override
            protected void onMeasure(int w, int h) {
                int max = getMaxHeight();
                if (max > 0 && (MeasureSpec.getMode(h) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(h) > max)) {
                    h = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(w, h);
            }
        };
        box.setClickable(true);
        int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
    }

    public BasePopupView show() {
        if (!made) {
            made = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            onCreate();
        }
        if (getParent() == null) {
            Context c = getContext();
            while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            onShow();
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        // The view is removed and onDismiss runs at once here, with no dismiss animation as XPopup
        // plays first.
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }
}
