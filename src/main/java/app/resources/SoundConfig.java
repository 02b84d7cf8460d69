/*
 * Static constants for sound resources: a count limit, the string arrays naming each sound
 * category, and the prefix and suffixes used to build resource and file names.
 */
package app.resources;

import com.garnetia.sleepsounds.R;

public class SoundConfig
{
    public static int maxSoundCount = 12;

    public static int[] soundNameIds = {R.array.nature_name,
                                        R.array.animal_name,
                                        R.array.music_name,
                                        R.array.city_name,
                                        R.array.human_name,
                                        R.array.brain_name};
    /**
     * MixPopup adds this prefix to a voice's name to find its drawable; for example, the name rain
     * gives voice_ic_res_rain.
     */
    public static String voiceResPrefix = "voice_ic_res_";
    public static String audioSuffix = ".mp3";
    public static String fullSuffix = "_full";
}
