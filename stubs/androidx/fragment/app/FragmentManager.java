// Stand-in for androidx FragmentManager (AAR-only library): wraps the platform FragmentManager.
package androidx.fragment.app;

public class FragmentManager {

    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
