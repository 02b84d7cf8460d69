// Stand-in for androidx.activity's OnBackPressedDispatcher (AAR-only library): with no callbacks, back runs the fallback.
package androidx.activity;

public final class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
