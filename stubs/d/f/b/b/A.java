// Stand-in for XPopup's PopupInfo (AAR-only library; obfuscated name d.f.b.b.A): an empty popup config.
package d.f.b.b;

public class A {
}
