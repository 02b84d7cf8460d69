// Stand-in for androidx FragmentTransaction (AAR-only library): wraps the platform FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {

    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment into the container view with this id. */
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
