package app.viewpager.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.g.h.B;
import b.g.h.l;
import b.g.h.t;

public class PagerInsetsListener implements l {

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
        public B a(View view, B insets) {
            // First apply the insets as normal
            final B applied = t.b(view, insets);

            if (applied.e()) {
                // If we're consuming all of the insets, no need to continue
                return applied;
            }

            final Rect rect = insetsRect;
            rect.left = applied.b();
            rect.top = applied.d();
            rect.right = applied.c();
            // Starting from applied's values, the min below can only lower each side, never raise
            // it.
            rect.bottom = applied.a();

            // Now dispatch to the children, keeping track of the lowest
            // consumed insets between all children
            final int N = pager.getChildCount();
            // Every child gets the same applied insets, so one child's consumption never changes
            // what its siblings see; with no children the result equals applied.
            for (int i = 0; i < N; i++) {
                final B childInsets = t.a(pager.getChildAt(i), applied);
                rect.left = Math.min(childInsets.b(), rect.left);
                rect.top = Math.min(childInsets.d(), rect.top);
                rect.right = Math.min(childInsets.c(), rect.right);
                rect.bottom = Math.min(childInsets.a(), rect.bottom);
            }

            // Create new insets with the insets consumed from our children
            return applied.a(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
