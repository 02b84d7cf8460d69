/*
 * Runs the app's Room database and player on a Robolectric host, and checks seeding, schema
 * validation, identity-hash refusal, playMix through the binder and DrawableResolver caching.
 * Tests change the SQLite file behind Room through FrameworkSQLiteDatabase.mDelegate. They set
 * AppDatabase.instance to null so that the next getInstance opens the file again. counts gives the
 * sizes of three tables for before-and-after comparisons.
 */
package com.garnetia.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.db.AppDatabase_Impl;
import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;

import app.audio.player.PlayerManager;
import app.db.AppDatabaseOpenHelper;
import app.db.Category;
import app.db.CategoryDao_Impl;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.db.MixValue;
import app.db.MixValueDaoImpl;
import app.db.Voice;
import app.db.VoiceDao_Impl;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseTest extends HostBase {

    /**
     * A Voice row gives its name; any other row is cast to Category, so a list of another type
     * throws ClassCastException.
     */
    private static List<String> names(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            out.add(row instanceof Voice ? ((Voice) row).name : ((Category) row).category);
        }
        return out;
    }

    private static int[] counts() {
        AppDatabase db = AppDatabase.getInstance();
        // Order is category count, voice count, mix count.
        return new int[]{((CategoryDao_Impl) db.categoryDao()).getCategoryCount(),
                ((VoiceDao_Impl) db.voiceDao()).getAllVoices().size(),
                ((MixTableDaoImpl) db.mixTableDao()).getAllMixes().size()};
    }

    /** App start seeds categories, voices and mixes from the arrays, and a second start with the same file does not seed again. */
    @Test
    public void appStartSeedsFromArraysOnce() {
        Resources res = app().getResources();
        AppDatabase db = AppDatabase.getInstance();
        List<String> categories = Arrays.asList(res.getStringArray(R.array.category));
        assertEquals(categories, names(((CategoryDao_Impl) db.categoryDao()).getAllCategories()));
        // Category keys start at 1 while soundNameIds starts at 0, so category i is checked
        // against array i - 1.
        for (int i = 1; i <= categories.size(); i++) {
            List<Voice> voices = ((VoiceDao_Impl) db.voiceDao()).getVoicesByCategory(i);
            assertEquals(Arrays.asList(res.getStringArray(SoundConfig.soundNameIds[i - 1])), names(voices));
            for (Voice v : voices) {
                // Every seeded voice's resource name is its name plus ".mp3".
                assertEquals(v.name + ".mp3", v.resName);
            }
        }
        List<MixTable> mixes = ((MixTableDaoImpl) db.mixTableDao()).getAllMixes();
        assertEquals(10, mixes.size());
        // The mix array holds name, image, comma-separated voice names and comma-separated
        // volumes, so voices "a,b" with volumes "0.3,0.6" would give rows "a=0.3" and "b=0.6".
        String[] rain = res.getStringArray(R.array.mix_rain);
        assertEquals(rain[0], mixes.get(0).name);
        assertEquals(rain[1], mixes.get(0).image);
        List<String> rows = new ArrayList<>();
        for (MixValue v : ((MixValueDaoImpl) db.mixValueDao()).getMixValues(mixes.get(0).id)) {
            rows.add(v.voiceName + "=" + v.volume);
        }
        String[] voices = rain[2].split(","), volumes = rain[3].split(",");
        // Exactly two values are expected for the first mix, in the order they are listed.
        assertEquals(Arrays.asList(voices[0] + "=" + volumes[0], voices[1] + "=" + volumes[1]), rows);

        // Closing the file and clearing the singleton makes counts() reopen the database; equal
        // counts show that the second start did not seed again.
        int[] before = counts();
        ((FrameworkSQLiteDatabase) db.getOpenHelper().getWritableDatabase()).mDelegate.close();
        AppDatabase.instance = null;
        assertEquals(Arrays.toString(before), Arrays.toString(counts()));
    }

    /** Schema check (AppDatabaseOpenHelper.onValidateSchema): the created schema is valid; a changed table is invalid with a message naming the first such table. */
    @Test
    public void schemaCheckNamesChangedTable() {
        AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
        FrameworkSQLiteDatabase file = (FrameworkSQLiteDatabase) db.getOpenHelper().getWritableDatabase();
        // A separate helper over the same database, so validation can be run on demand against the
        // live file.
        AppDatabaseOpenHelper helper = new AppDatabaseOpenHelper(db, 1);
        assertTrue(helper.onValidateSchema(file).isValid);
        // An extra column makes MixValueTable differ from the expected schema.
        file.mDelegate.execSQL("ALTER TABLE MixValueTable ADD COLUMN extra TEXT");
        RoomOpenHelper.ValidationResult result = helper.onValidateSchema(file);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("MixValueTable("));
        file.mDelegate.execSQL("DROP TABLE Category");
        // MixValueTable still carries its extra column, so a message starting with "Category("
        // shows that Category is checked before it.
        file.mDelegate.execSQL("CREATE TABLE Category (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, category TEXT NOT NULL)");
        result = helper.onValidateSchema(file);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("Category("));
    }

    /** Identity hash: a file whose room_master_table holds another hash is refused on open. */
    @Test
    public void otherIdentityHashIsRefused() {
        ((FrameworkSQLiteDatabase) AppDatabase.getInstance().getOpenHelper().getWritableDatabase()).mDelegate.execSQL("UPDATE room_master_table SET identity_hash = 'other' WHERE id = 42");
        ((FrameworkSQLiteDatabase) AppDatabase.instance.getOpenHelper().getWritableDatabase()).mDelegate.close();
        // Both the file and the singleton are dropped, so getInstance really reopens the file and
        // runs the hash check.
        AppDatabase.instance = null;
        try {
            AppDatabase.getInstance();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("other"));
        } finally {
            // Cleared again even after a failure, so later tests open a fresh instance.
            AppDatabase.instance = null;
        }
    }

    /** playMix through the binder: earlier sounds stop; an unparsable volume plays at 0.5; a voice name matching no voice or two voices is skipped. */
    @Test
    public void playMixSkipsUnknownAndDuplicateVoices() throws Exception {
        // bindService comes from HostBase and fills in service.
        bindService();
        PlayerService.PlayerBinder binder = (PlayerService.PlayerBinder) service.binder;
        // wind.mp3 starts first; its absence from the playing map below shows that playMix stops
        // earlier sounds.
        binder.playTrack("wind.mp3", 1f);
        AppDatabase db = AppDatabase.getInstance();
        // Two voices share the name twin, so looking up that name returns two rows.
        for (int i = 0; i < 2; i++) {
            Voice v = new Voice();
            v.name = "twin";
            v.resName = "twin.mp3";
            ((VoiceDao_Impl) db.voiceDao()).insertVoices(v);
        }
        // loud does not parse as a volume, twin matches two voices and nowhere matches none, so
        // only rain and thunder should end up playing.
        String[][] rows = {{"rain", "loud"}, {"thunder", "0.25"}, {"twin", "0.9"}, {"nowhere", "0.3"}};
        for (String[] row : rows) {
            MixValue m = new MixValue();
            // 99 is the id passed to playMix below.
            m.mixId = 99;
            m.voiceName = row[0];
            m.volume = row[1];
            ((MixValueDaoImpl) db.mixValueDao()).add(m);
        }
        binder.playMix(99);
        Map<String, Float> playing = new HashMap<>();
        for (PlayerManager.PlayerSlot slot : PlayerManager.getInstance().players) {
            // Only slots whose state equals 17 are collected as playing.
            if (slot.state == 17) {
                playing.put(slot.track, slot.player.audioVolume);
            }
        }
        // The expected keys are the voices' resource names, name plus ".mp3", with loud falling
        // back to 0.5.
        assertEquals(Map.of("rain.mp3", 0.5f, "thunder.mp3", 0.25f), playing);
        assertEquals(99, binder.getCurrentMixId());
    }

    /** DrawableResolver: a miss is cached as 0, and a drawable and a string of one name are cached apart. */
    @Test
    public void drawableResolverCachesMissesAndKeepsTypesApart() {
        String image = ((MixTableDaoImpl) AppDatabase.getInstance().mixTableDao()).getAllMixes().get(0).image;
        // The mix's image name resolves as a drawable but not as a string.
        assertTrue(DrawableResolver.getDrawableId(app(), image) != 0);
        assertEquals(0, DrawableResolver.getStringId(app(), image));
        // The name rain resolves as a string but not as a drawable.
        assertEquals(R.string.rain, DrawableResolver.getStringId(app(), "rain"));
        assertEquals(0, DrawableResolver.getDrawableId(app(), "rain"));
        // The failed drawable lookup is cached as 0 under a key that carries the type prefix,
        // which keeps it apart from the string entry for rain.
        assertEquals(Integer.valueOf(0), DrawableResolver.idCache.get("drawable_rain"));
    }
}
