// Stand-in for androidx FragmentTransaction (AAR-only library; obfuscated name b.j.a.C): wraps the platform FragmentTransaction.
package b.j.a;

import android.app.FragmentTransaction;

public class C {

    public final FragmentTransaction transaction;

    public C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment into the container view with this id. */
    public C a(int containerId, g f) {
        transaction.add(containerId, f);
        return this;
    }

    /** Hides the fragment. */
    public C c(g f) {
        transaction.hide(f);
        return this;
    }

    /** Shows the fragment. */
    public C d(g f) {
        transaction.show(f);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
