/*
 * Builds one TextView per padded row inside a vertical LinearLayout and sizes the ScrollView to
 * show offset * 2 + 1 rows, so the blank padding lets the first and last real items reach the
 * middle row. Releasing a touch stores the scroll position and posts the check task after
 * checkDelay milliseconds. dispatchSelected recolours the rows and reports the chosen item with
 * its unpadded index. setOffset has to run before setItems, because setItems reads offset to pad
 * and size.
 */
package com.garnetia.meditation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.popup.ScrollToIndexTask;
import app.popup.SnapCheckTask;
import app.popup.WheelLinesDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling wheel picker: offset empty rows above and below the items, the middle row is the
 * selection. When a scroll stops, SnapCheckTask snaps it to the nearest row.
 */
public class WheelView extends ScrollView {

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String itemStr) {
        }
    }

    public LinearLayout views;
    public List<String> items = new ArrayList<>();
    /** Empty rows above and below the items; the wheel shows offset * 2 + 1 rows. */
    public int offset = 1;
    /** Index into the padded rows: the first item is at offset. */
    public int selectedIndex = 1;
    public int itemHeight;
    public int initialY;
    public int checkDelay = 50;
    public int viewWidth;
    public Paint paint;
    public Runnable scrollerTask;
    public OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Rows are 40dp tall; at density 2.0 that is 80 px, so with offset 1 the wheel is 3 * 80 =
        // 240 px high.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setColor(Color.parseColor("#83CDE6"));
        paint.setStrokeWidth(3);
        // One task object is made here and reposted on every touch release.
        scrollerTask = new SnapCheckTask(this);
        setBackground(new WheelLinesDrawable(this));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1 and items a, b, c the rows become "", a, b, c, "", five rows in all.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // Old rows are removed first, so calling setItems again replaces the list rather than
        // appending to it.
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setText(item);
            views.addView(tv);
        }
        // This needs the view to already have layout params, as an inflated view does.
        getLayoutParams().height = itemHeight * (offset * 2 + 1);
        refreshItems();
    }

    /** Selects the item at position without a listener call, scrolling it into the middle. */
    public void setSelection(int position) {
        // Stored as a padded index: position 0 with offset 1 gives 1, the first real row.
        selectedIndex = position + offset;
        refreshItems();
        // Posted, so the scroll runs later from the view's message queue rather than during this
        // call.
        post(new ScrollToIndexTask(this, position));
    }

    public int getSelectedIndex() {
        // Undoes the padding: padded index 3 with offset 1 gives item 2.
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // initialY is stored before the task is posted, so it holds the scroll position at the
            // moment the finger lifts.
            postDelayed(scrollerTask, checkDelay);
        }
        return super.onTouchEvent(ev);
    }

    public final void refreshItems() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
    }

    /** Top and bottom of the middle row, where the selection lines are drawn. */
    public static int[] getSelectionBorders(WheelView wheel) {
        // With itemHeight 80 and offset 1 this gives {80, 160}, the bounds of the second row.
        return new int[]{wheel.itemHeight * wheel.offset, wheel.itemHeight * (wheel.offset + 1)};
    }

    public static void dispatchSelected(WheelView wheel) {
        wheel.refreshItems();
        if (wheel.onWheelViewListener != null) {
            // The first argument is the unpadded index, but the string is read from the padded
            // list at selectedIndex.
            wheel.onWheelViewListener.onSelected(wheel.getSelectedIndex(), wheel.items.get(wheel.selectedIndex));
        }
    }
}
