// Stand-in for ButterKnife (butterknife library, not on the class path): builds the target's <Target>_ViewBinding.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        try {
            // Only the target's own class is looked up; real ButterKnife also tries its
            // superclasses.
            Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            return () -> { };
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
