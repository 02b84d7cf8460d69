// Stand-in for androidx RecyclerView (AAR-only library): a plain scrolling list/grid that makes and binds one holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike RecyclerView, which creates holders only for the items on screen and recycles them while
 * scrolling, this stub makes and binds a holder for every item.
 */
public class RecyclerView extends ScrollView {

    public final LinearLayout list;
    public final List<ViewHolder> holders = new ArrayList<>();
    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final State state = new State();
    public LayoutManager layout;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** Adapter position of an item view, or -1. */
    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    /** Rebinds the holders in place when the item count is unchanged, else makes the rows anew. */
    public void rebuild() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == holders.size()) {
            for (int i = 0; i < count; i++) {
                adapter.onBindViewHolder(holders.get(i), i);
            }
            return;
        }
        list.removeAllViews();
        holders.clear();
        for (int i = 0; i < count; i++) {
            // The view type passed is always 0, unlike RecyclerView, which passes the adapter's
            // getItemViewType for the position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
        }
        // With no layout manager the items still show here, one per row, unlike RecyclerView,
        // which lays out nothing without one.
        int span = layout == null ? 1 : Math.max(1, layout.spanCount);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                list.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View item = holders.get(i).itemView;
            ViewGroup.LayoutParams own = item.getLayoutParams();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    own == null ? LinearLayout.LayoutParams.WRAP_CONTENT : own.height, 1f);
            if (own instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) own;
                params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, item, this, state);
                params.leftMargin += offsets.left;
                params.topMargin += offsets.top;
                params.rightMargin += offsets.right;
                params.bottomMargin += offsets.bottom;
            }
            row.addView(item, params);
        }
    }

    public abstract static class Adapter {
        public RecyclerView owner;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        public int spanCount = 1;
    }
}
