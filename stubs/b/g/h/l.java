// Stand-in for androidx OnApplyWindowInsetsListener (AAR-only library; obfuscated name b.g.h.l).
package b.g.h;

import android.view.View;

public interface l {
    B a(View view, B insets);
}
