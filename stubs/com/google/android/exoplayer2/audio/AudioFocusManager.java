// Stand-in for ExoPlayer's AudioFocusManager: without audio attributes focus is not handled.
package com.google.android.exoplayer2.audio;

import android.media.AudioAttributes;

public class AudioFocusManager {
    public AudioAttributes audioAttributes;
    public int audioFocusState;

    /** Command when focus is handled: 1 = play. */
    public int requestAudioFocus() {
        return 1;
    }
}
