package app.viewpager.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

        public final ViewPager pager;
        /**
         * Reused on every call so no Rect is allocated per dispatch.
         */
        public final Rect insetsRect;

        public PagerInsetsListener(ViewPager pager) {
            this.pager = pager;
            this.insetsRect = new Rect();
        }

        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            // First apply the insets as normal
            final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);

            if (applied.isConsumed()) {
                // If we're consuming all of the insets, no need to continue
                return applied;
            }

            final Rect rect = insetsRect;
            rect.left = applied.getSystemWindowInsetLeft();
            rect.top = applied.getSystemWindowInsetTop();
            rect.right = applied.getSystemWindowInsetRight();
            // Starting from applied's values, the min below can only lower each side, never raise
            // it.
            rect.bottom = applied.getSystemWindowInsetBottom();

            // Now dispatch to the children, keeping track of the lowest
            // consumed insets between all children
            final int N = pager.getChildCount();
            // Every child gets the same applied insets, so one child's consumption never changes
            // what its siblings see; with no children the result equals applied.
            for (int i = 0; i < N; i++) {
                final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
                rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
            }

            // Create new insets with the insets consumed from our children
            return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
