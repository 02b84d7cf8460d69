// Stand-in for IndicatorSeekBar's OnSeekChangeListener (AAR-only library; obfuscated name d.j.a.g).
package d.j.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface g {
    void a(IndicatorSeekBar seekBar);

    void a(l params);

    void b(IndicatorSeekBar seekBar);
}
