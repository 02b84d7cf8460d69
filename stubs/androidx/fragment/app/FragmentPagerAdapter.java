// Stand-in for androidx FragmentPagerAdapter (AAR-only library): puts its page fragments into the pager and shows the current one.
package androidx.fragment.app;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public abstract class FragmentPagerAdapter {

    public final FragmentManager manager;
    public final Set<Fragment> added = new HashSet<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.manager = fm;
    }

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Fragment getItem(int position);

    /** Adds pages not yet added into the pager (its id as container), shows the current one and hides the others. */
    public void showPage(View pager, int current) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            Fragment page = getItem(i);
            if (added.add(page)) {
                transaction.add(pager.getId(), page);
            }
            if (i == current) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
        }
        transaction.commit();
    }
}
