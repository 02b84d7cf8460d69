// Stand-in for androidx Fragment (AAR-only library): the platform Fragment, with its child fragment manager as an androidx FragmentManager.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    /**
     * androidx's getChildFragmentManager(). The platform Fragment's own getChildFragmentManager()
     * is final and returns the platform manager, so the stand-in can't take that name.
     */
    public FragmentManager childFragmentManager() {
        return new FragmentManager(getChildFragmentManager());
    }
}
