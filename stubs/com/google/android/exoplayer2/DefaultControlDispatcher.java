// Stand-in for ExoPlayer's DefaultControlDispatcher: sets the player's play-when-ready.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher {
    public boolean dispatchSetPlayWhenReady(SimpleExoPlayer player, boolean playWhenReady) {
        player.updatePlayWhenReady(playWhenReady, 1);
        return true;
    }
}
