// Stand-in for androidx ViewPager (AAR-only library): holds the adapter's page fragments and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentPagerAdapter;

import app.viewpager.insets.PagerInsetsListener;

public class ViewPager extends FrameLayout {

    public FragmentPagerAdapter adapter;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new PagerInsetsListener(this));
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        if (adapter != null) {
            adapter.showPage(this, current);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; the real ViewPager clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        adapter.showPage(this, current);
    }

    public int getCurrentItem() {
        return current;
    }
}
