// Stand-in for androidx FragmentPagerAdapter (AAR-only library; obfuscated name b.j.a.z): puts its page fragments into the pager and shows the current one.
package b.j.a;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public abstract class z {

    public final m manager;
    public final Set<g> added = new HashSet<>();

    public z(m manager) {
        this.manager = manager;
    }

    /** Page count. */
    public abstract int a();

    /** Page title. */
    public CharSequence a(int position) {
        return null;
    }

    /** Page fragment. */
    public abstract g c(int position);

    /** Adds pages not yet added into the pager (its id as container), shows the current one and hides the others. */
    public void showPage(View pager, int current) {
        C transaction = manager.a();
        for (int i = 0; i < a(); i++) {
            g page = c(i);
            if (added.add(page)) {
                transaction.a(pager.getId(), page);
            }
            if (i == current) {
                transaction.d(page);
            } else {
                transaction.c(page);
            }
        }
        transaction.a();
    }
}
