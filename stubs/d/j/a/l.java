// Stand-in for IndicatorSeekBar's SeekParams (AAR-only library; obfuscated name d.j.a.l): the progress while seeking.
package d.j.a;

public class l {
    public int a;
}
