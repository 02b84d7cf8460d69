// Stand-in for XPopup's BasePopupView (AAR-only library; obfuscated name d.f.b.b.j): a dimmed view laid over the activity's content.
package d.f.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class j extends FrameLayout {
    public A b_4;
    private final FrameLayout box;
    private boolean made;

    public j(Context context) {
        this(context, Gravity.CENTER);
    }

    protected j(Context context, int gravity) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> d());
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

    public j r() {
        if (!made) {
            made = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            o();
        }
        if (getParent() == null) {
            Context c = getContext();
            while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            p();
        }
        return this;
    }

    public boolean n() {
        return getParent() != null;
    }

    public void d() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        q();
    }

    public void o() {
    }

    public void p() {
    }

    public void q() {
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }
}
