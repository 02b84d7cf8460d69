// Stand-in for ButterKnife's Unbinder (butterknife library, not on the class path).
package butterknife;

public interface Unbinder {
    void unbind();
}
