// Stand-in for ExoPlayer's control dispatcher (obfuscated name d.e.a.a.d_2): sets the player's play-when-ready.
package d.e.a.a;

public class d_2 {
    public boolean a(F player, boolean playWhenReady) {
        player.a(playWhenReady, 1);
        return true;
    }
}
