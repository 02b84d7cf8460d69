// Stand-in for ExoPlayer's analytics listener (obfuscated name d.e.a.a.a.b_2) and its event time b_2.a_2.
package d.e.a.a.a;

public interface b_2 {
    void b(a_2 eventTime, int repeatMode);

    class a_2 {
    }
}
