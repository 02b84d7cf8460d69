// Stand-in for ButterKnife's Utils (butterknife library; obfuscated name c.a.a): finds a required view.
package c.a;

import android.view.View;

public class a_2 {
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View " + who + " with ID " + id + " is a " + view.getClass().getName());
        }
        return cls.cast(view);
    }
}
