/*
 * Drives the mix screen, MeditaionActivity, and the favourites tab against the seeded database and
 * a bound PlayerService. The open helper writes the launch intent into a Parcel and reads it back,
 * so the MixTable extra goes through its Parcelable code as it would on a real start. Player state
 * is read through ScreensTest.slots, which prints each busy slot as track=state@volume. Each test
 * needs the service bound before the screen opens; the one test that skips binding checks that the
 * screen then ignores taps.
 */
package com.garnetia.meditation;

import static com.garnetia.meditation.ScreensTest.slots;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.sleepsounds.R;

import app.audio.player.IPlayback;
import app.db.MixTable;
import app.db.MixTableDaoImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MixScreenTest extends HostBase {

    /**
     * The cast gives access to DAO query methods used here, such as getAllMixes and
     * getFavoriteMixes.
     */
    static MixTableDaoImpl dao() {
        return (MixTableDaoImpl) AppDatabase.getInstance().mixTableDao();
    }

    /** Opens the mix screen as Android does, the intent carried through a Parcel. */
    MeditaionActivity open(Parcelable mix) {
        // The extra is written to a Parcel, rewound to position 0 and read back; without the
        // rewind createFromParcel would start reading at the end of the written data.
        Parcel parcel = Parcel.obtain();
        new Intent(app(), MeditaionActivity.class).putExtra("mix_data", mix).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        MeditaionActivity screen = Robolectric.buildActivity(MeditaionActivity.class, intent).setup().visible().get();
        idle();
        return screen;
    }

    /** Background and title of the mix; collect stores the favourite (toast when added); a tap pauses / restarts; back closes the timer popup first. */
    @Test
    public void mixScreenShowsCollectsPausesAndBacks() throws Exception {
        bindService();
        MixTable mix = dao().getAllMixes().get(0);
        ((IPlayback) service.binder).playMix(mix.id);
        MeditaionActivity screen = open(mix);
        assertEquals(R.drawable.mix_img_rain_full,
                shadowOf(screen.findViewById(R.id.meditaion_content_bg).getBackground()).getCreatedFromResId());
        TextView title = screen.findViewById(R.id.meditaion_content_text);
        assertEquals(screen.getString(R.string.mix_name_rain), title.getText().toString());
        assertFalse(title.isShown());

        // The first collect adds the favourite and toasts. The second removes it, and the toast
        // count stays at 1, so removing shows no toast.
        screen.findViewById(R.id.collect_button).performClick();
        assertEquals(mix.id, dao().getFavoriteMixes().get(0).id);
        assertEquals(screen.getString(R.string.collection_success), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.collect_button).performClick();
        assertEquals(0, dao().getFavoriteMixes().size());
        assertEquals(1, ShadowToast.shownToastCount());

        // The first tap shows the title and moves both slots from 17 to 18. The second hides it
        // and moves them back to 17, keeping each volume.
        screen.findViewById(R.id.meditaion_text_layout).performClick();
        assertTrue(title.isShown());
        assertEquals("{rain.mp3=18@0.8, thunder.mp3=18@0.4}", slots().toString());
        screen.findViewById(R.id.meditaion_text_layout).performClick();
        assertFalse(title.isShown());
        assertEquals("{rain.mp3=17@0.8, thunder.mp3=17@0.4}", slots().toString());

        screen.findViewById(R.id.time_button).performClick();
        assertTrue(screen.currentDialog.isShow());
        // The first back only closes the timer popup; the activity finishes only on the second.
        screen.onBackPressed();
        assertFalse(screen.currentDialog.isShow());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Without the "mix_data" extra the mix screen finishes; before the service connects a tap on the text does nothing. */
    @Test
    public void mixScreenWithoutMixOrServiceDoesNothing() {
        // Built with no intent, so the "mix_data" extra is missing and the screen finishes in
        // onCreate.
        assertTrue(Robolectric.buildActivity(MeditaionActivity.class).setup().get().isFinishing());
        MeditaionActivity screen = open(dao().getAllMixes().get(0));
        // No bindService ran, so the service field stays null and the play icon never appears.
        screen.findViewById(R.id.meditaion_text_layout).performClick();
        assertNull(screen.service);
        assertFalse(screen.findViewById(R.id.meditaion_content_ic_play).isShown());
    }

    /** Empty text without favourites; a mix made favourite on the mix screen appears; a tap plays it and opens it. */
    @Test
    public void favouritesTabShowsCollectedMixAndPlaysIt() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        click(root, R.id.tab_creation, 0);
        assertTrue(main.findViewById(R.id.empty_text).isShown());

        MixTable mix = dao().getAllMixes().get(2);
        // Collecting on a second activity must update the already open main screen; idle lets it
        // redraw before the check.
        open(mix).findViewById(R.id.collect_button).performClick();
        idle();
        assertFalse(main.findViewById(R.id.empty_text).isShown());
        View creation = main.creationFragment.getView();
        assertEquals(1, shown(creation, R.id.meditaion_item_layout).size());
        assertEquals(main.getString(R.string.mix_name_oceanwaves),
                ((TextView) shown(creation, R.id.meditation_item_text).get(0)).getText().toString());

        click(creation, R.id.meditaion_item_layout, 0);
        assertEquals(mix.id, service.currentMixId);
        assertEquals("{waves.mp3=17@0.8, wind.mp3=17@0.3}", slots().toString());
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MeditaionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mix.id, ((MixTable) started.getParcelableExtra("mix_data")).id);
        // Reopening the same mix shows the selected collect icon, because it is now a favourite.
        ImageButton collect = open(started.getParcelableExtra("mix_data")).findViewById(R.id.collect_button);
        assertEquals(R.drawable.ic_collect_select, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }
}
