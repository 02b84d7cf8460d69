// Stand-in for androidx ViewCompat (AAR-only library): the window-insets calls.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static void setOnApplyWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
        v.setOnApplyWindowInsetsListener(listener == null ? null
                : (view, insets) -> listener.onApplyWindowInsets(view,
                        WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }

    /** The view's own onApplyWindowInsets. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    /** Dispatches the insets to the view (and its children). */
    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}
