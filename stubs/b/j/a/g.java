// Stand-in for androidx Fragment (AAR-only library; obfuscated name b.j.a.g): the platform Fragment's lifecycle mapped to the obfuscated hooks.
package b.j.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g extends Fragment {

    /** Set by T(): the view was destroyed. */
    public boolean F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        T();
    }

    @Override
    public void onResume() {
        super.onResume();
        W();
    }

    public void c(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void T() {
        F = true;
    }

    public void W() {
    }

    public Activity h() {
        return getActivity();
    }

    public Bundle m() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public m n() {
        return new m(getChildFragmentManager());
    }

    public Context o() {
        return getContext();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
