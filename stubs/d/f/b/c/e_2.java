// Stand-in for XPopup's PopupType (AAR-only library; obfuscated name d.f.b.c.e).
package d.f.b.c;

public enum e_2 {
    Center, Bottom
}
