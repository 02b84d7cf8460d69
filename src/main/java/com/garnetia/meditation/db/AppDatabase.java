/*
 * Builds the app's single Room database and fills it on first use. getInstance creates the
 * database through buildDatabase. If the Category table is empty, it then seeds the tables in one
 * transaction: each category from a resource array, the voices listed for that category, and ten
 * preset mixes read by addMixViaArrayId. Later calls return the same instance. Callers cast the
 * abstract DAO accessors to the concrete DAO classes to reach the insert and query methods.
 */
package com.garnetia.meditation.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garnetia.meditation.App;
import com.garnetia.sleepsounds.R;

import app.db.Category;
import app.db.CategoryDao;
import app.db.CategoryDao_Impl;
import app.db.MixDao;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.db.MixValue;
import app.db.MixValueDao;
import app.db.MixValueDaoImpl;
import app.db.Voice;
import app.db.VoiceDao;
import app.db.VoiceDao_Impl;
import app.log.Log;
import app.resources.SoundConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Room locates the concrete subclass by adding _Impl to this class name in the same package, which
 * gives AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public static AppDatabase buildDatabase(Context context) {
        // allowMainThreadQueries stops Room from rejecting calls made on the main thread, so
        // getInstance can build and seed synchronously on whichever thread asks first.
        return Room.databaseBuilder(context, AppDatabase.class, "AppDatabase.db")
                .allowMainThreadQueries()
                .build();
    }

    public synchronized static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                 if (instance == null) {
                     instance = buildDatabase(App.instance);
                     AppDatabase db = instance;
                     // An empty Category table counts as a fresh install. instance is assigned
                     // before seeding, so if the transaction rolls back, seeding is tried again
                     // only on a later process start.
                     boolean DATABASE_CREATED = ((CategoryDao_Impl) db.categoryDao()).getCategoryCount() == 0;
                     if (DATABASE_CREATED) {
                         Log.debug("populateInitialData");
                         // runInTransaction commits all category, voice and mix rows together, or
                         // none of them if any insert throws.
                         db.runInTransaction(new Runnable() {
                             @Override
                             public void run() {
                                 //when database created for the first time at installation, we initialize categories, voices and mixes
                                 //Add Categories
                                 for (String cat : Arrays.asList(App.instance.getResources().getStringArray(R.array.category))) {
                                     Category category = new Category();
                                     category.category = cat;
                                     long catId = ((CategoryDao_Impl) db.categoryDao()).insertCategory(category);
                                     //Add voices
                                     int voicesId = SoundConfig.soundNameIds[(int) catId - 1];
                                     // The voice array is picked by category row id minus one, so
                                     // id 1 reads soundNameIds[0]. The category resource order
                                     // must match the order of soundNameIds.
                                     List<String> voices = Arrays.asList(App.instance.getResources().getStringArray(voicesId));
                                     for (String v : voices) {
                                         Voice voice = new Voice();
                                         voice.categoryKey = (int) catId;
                                         voice.name = v;
                                         // playMix in PlayerService looks a voice up by this name
                                         // and plays its resName, for example "rain" plus
                                         // audioSuffix.
                                         voice.resName = v + SoundConfig.audioSuffix;
                                         ((VoiceDao_Impl) db.voiceDao()).insertVoices(voice);
                                     }
                                 }
                                 //Add Mixes
                                 addMixViaArrayId(db, R.array.mix_rain);
                                 // Each mix array is checked on its own, so one array of the wrong
                                 // size is skipped while the others still load.
                                 addMixViaArrayId(db, R.array.mix_rain_forest);
                                 addMixViaArrayId(db, R.array.mix_oceanwaves);
                                 addMixViaArrayId(db, R.array.mix_spring_rain);
                                 addMixViaArrayId(db, R.array.mix_step_on_leaves);
                                 addMixViaArrayId(db, R.array.mix_stream);
                                 addMixViaArrayId(db, R.array.mix_waterfall);
                                 addMixViaArrayId(db, R.array.mix_campfire);
                                 addMixViaArrayId(db, R.array.mix_deepsea);
                                 addMixViaArrayId(db, R.array.mix_meditation);

                             }
                         });
                     }
                 }
            }
        }

        return instance;
    }

    /**
     * Expects exactly four strings: name, image, comma-separated voice names and
     * comma-separated volumes. For example, {"Rain", "rain_img", "rain,thunder", "0.8,0.3"} gives one
     * MixTable row and two MixValue rows. Any other size is logged and skipped.
     */
    private static void addMixViaArrayId(AppDatabase db, int mixId) {
        List<String> mix = Arrays.asList(App.instance.getResources().getStringArray(mixId));
        if (mix.size() == 4) {
            MixTable mixTable = new MixTable();
            // Only indices 0 and 1 go into the MixTable row, as name then image. Indices 2 and 3
            // are split below.
            for (int i = 0; i < 2; i++) { //first 2 elements
                String m = mix.get(i);
                if (i == 0) {
                    mixTable.name = m;
                    mixTable.id = 0;
                } else {
                    mixTable.image = m;
                }
            }
            // The key returned here, not the 0 set above, is the mixId that every MixValue row of
            // this mix stores.
            long mixTableKey = ((MixTableDaoImpl) db.mixTableDao()).addMixTable(mixTable); //insert MixTable
            String[] voices = mix.get(2).split(",");
            String[] volumes = mix.get(3).split(",");
            // Voices and volumes are paired by position, so the volume list needs at least as many
            // entries as the voice list.
            for (int j=0; j < voices.length; j++) {
                String voice = voices[j];
                String volume = volumes[j];
                MixValue mixValue = new MixValue();
                mixValue.mixId = (int) mixTableKey;
                mixValue.voiceName = voice;
                mixValue.volume = volume;
                ((MixValueDaoImpl) db.mixValueDao()).add(mixValue);
            }
        } else {
            Log.debug("AppDatabase", "addMix Not match size");
        }
    }

    /**
     * getInstance and PlayerService cast these results to VoiceDao_Impl, CategoryDao_Impl,
     * MixTableDaoImpl and MixValueDaoImpl, so the subclass must return those types.
     */
    public abstract VoiceDao voiceDao();
    public abstract CategoryDao categoryDao();
    public abstract MixDao mixTableDao();
    public abstract MixValueDao mixValueDao();
}
