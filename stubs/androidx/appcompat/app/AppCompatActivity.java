// Stand-in for androidx AppCompatActivity (AAR-only library): a platform Activity with its fragment manager and back dispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** No callbacks are added, so it always falls back to the platform's back handling. */
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> super.onBackPressed());

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
