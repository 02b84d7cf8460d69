// Stand-in for FlycoTabLayout's SlidingTabLayout (AAR-only library): a row of tabs, one per pager page; a tap selects that page.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    public static final int SELECTED_COLOR = 0xFF4FC3F7;
    public static final int UNSELECTED_COLOR = 0xFF9E9E9E;

    public final LinearLayout tabs;
    public ViewPager pager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        tabs.removeAllViews();
        // A missing adapter gives no tabs here; the real SlidingTabLayout throws
        // IllegalStateException when the pager or its adapter is null.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int page = i;
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                pager.setCurrentItem(page);
                select(pager.getCurrentItem());
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(viewPager.getCurrentItem());
    }

    /** Marks the selected tab bold and coloured. */
    public void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
