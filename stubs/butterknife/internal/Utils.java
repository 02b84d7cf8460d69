// Stand-in for ButterKnife's Utils (butterknife library, not on the class path): finds a required view.
package butterknife.internal;

import android.view.View;

public final class Utils {
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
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
