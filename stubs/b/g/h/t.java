// Stand-in for androidx ViewCompat (AAR-only library; obfuscated name b.g.h.t): the window-insets calls.
package b.g.h;

import android.view.View;

public class t {

    /** Sets the insets listener on the view. */
    public static void a(View view, l listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.a(v, new B(insets)).insets);
    }

    /** The view's own onApplyWindowInsets. */
    public static B b(View view, B insets) {
        return new B(view.onApplyWindowInsets(insets.insets));
    }

    /** Dispatches the insets to the view (and its children). */
    public static B a(View view, B insets) {
        return new B(view.dispatchApplyWindowInsets(insets.insets));
    }
}
