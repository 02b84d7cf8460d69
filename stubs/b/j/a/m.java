// Stand-in for androidx FragmentManager (AAR-only library; obfuscated name b.j.a.m): wraps the platform FragmentManager.
package b.j.a;

import android.app.FragmentManager;

public class m {

    public final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public C a() {
        return new C(manager.beginTransaction());
    }
}
