// Stand-in for androidx WindowInsetsCompat (AAR-only library; obfuscated name b.g.h.B): wraps the platform WindowInsets.
package b.g.h;

import android.view.WindowInsets;

public class B {

    public final WindowInsets insets;

    public B(WindowInsets insets) {
        this.insets = insets;
    }

    /** Is consumed. */
    public boolean e() {
        return insets.isConsumed();
    }

    /** System window inset bottom. */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** System window inset left. */
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    /** System window inset right. */
    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    /** System window inset top. */
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /** Copy with the system window insets replaced. */
    public B a(int left, int top, int right, int bottom) {
        return new B(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
