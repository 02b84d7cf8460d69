/*
 * Runs sound playback as a bound Android service. Clients call the IPlayback binder, which holds
 * the service weakly and forwards each call to static helpers or to the PlayerManager singleton.
 * After onCreate, player and mediaPlayer both point at that one manager. playMix turns a stored
 * mix into tracks by reading its MixValue rows and each voice's resource name from AppDatabase,
 * and records it in currentMixId, where -1 means no mix. A PlaybackTimer serves as a sleep timer
 * whose stop is reported to registered callbacks. onStartCommand maps integer operation extras to
 * resume, pause, or pause and stop.
 */
package com.garnetia.meditation.player;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;


import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.sleepsounds.R;

import app.audio.player.IPlayCall;
import app.audio.player.IPlayback;
import app.audio.player.PlaybackTimer;
import app.audio.player.TimeFormat;
import app.audio.player.PlayerManager;
import app.db.MixValue;
import app.db.MixValueDaoImpl;
import app.db.Voice;
import app.db.VoiceDao_Impl;
import app.parcel.PlaybackInfo;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlayerService extends Service {

    /**
     * One binder per service instance, and onBind returns the same one to every client.
     */
    public final IBinder binder = new PlayerBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



    public static final class PlayerBinder extends IPlayback.Stub {

        /**
         * The reference is weak so that a binder kept by remote clients does not hold the service
         * in memory. Each call reads the reference again.
         */
        public final WeakReference<PlayerService> serviceRef;

        public PlayerBinder(PlayerService service) {
            this.serviceRef = new WeakReference<PlayerService>(service);
        }

        /**
         * Scans every slot whose track matches and returns true at the first one in state 17 or
         * 18. A matching slot in another state does not end the scan.
         */
        public boolean isSoundPlaying(String cleanName) {
            boolean isPlaying = false;
            List<PlayerManager.PlayerSlot> soundPlayers = getPlayer(serviceRef.get()).players;
            PlayerManager.PlayerSlot slot = null;
            for (PlayerManager.PlayerSlot sp : soundPlayers) {
                if(cleanName.equals(sp.track)) {
                    slot = sp;
                    // states 17 and 18 count as active
                    if (slot.state == 17 || slot.state == 18) {
                        isPlaying = true;
                        break;
                    }
                }
            }
            return isPlaying;
        }

        /**
         * Only the first slot with this track is changed. An unknown track is ignored without
         * error.
         */
        @Override
        public void setTrackVolume(String item, float volume) throws RemoteException {
            PlayerManager player = getPlayer(serviceRef.get());
            List<PlayerManager.PlayerSlot> soundPlayers = player.players;
            PlayerManager.PlayerSlot slot = null;
            for (PlayerManager.PlayerSlot sp : soundPlayers) {
                if(item.equals(sp.track)) {
                    slot = sp;
                    break;
                }
            }
            if (slot != null) {
                slot.player.setVolume(volume);
            }
        }

        @Override
        public boolean isPaused() throws RemoteException {
            return getPlayer(serviceRef.get()).paused;
        }

        @Override
        public void playTrack(String item, float volume) throws RemoteException {
            // stopPlayback clears any current mix before the single track starts. Clearing
            // foreground lets stopTrack post its event for this track.
            stopPlayback(serviceRef.get());
            getPlayer(serviceRef.get()).foreground = false;
            getPlayer(serviceRef.get()).play(item, volume);
        }




        /**
         * Only the first matching slot is moved to state 16. Event 2 is posted only outside
         * foreground mode.
         */
        @Override
        public void stopTrack(String item) throws RemoteException {
            final PlayerManager player = getPlayer(serviceRef.get());
            List<PlayerManager.PlayerSlot> soundPlayers = player.players;
            for (PlayerManager.PlayerSlot sp : soundPlayers) {
                if(item.equals(sp.track)) {
                    sp.state = 16;
                    // The slot stays in players. Only its play-when-ready flag is cleared through
                    // the dispatcher.
                    player.dispatcher.dispatchSetPlayWhenReady(sp.player, false);
                    if (!player.foreground) {
                        EventBus.getDefault().post(2);
                    }
                    break;
                }
            }
        }

        @Override
        public String getRemainingTimeText() throws RemoteException {
            return PlayerService.getRemainingTimeText(serviceRef.get());
        }

        /**
         * All current slots stop before the mix starts.
         */
        @Override
        public void playMix(int mixId) throws RemoteException {
            PlayerService.getPlayer(serviceRef.get()).stopAll();
            // currentMixId is replaced by the new mixId.
            PlayerService.playMix(serviceRef.get(), mixId);
        }

        @Override
        public int getCurrentMixId() throws RemoteException {
            return PlayerService.getCurrentMixId(serviceRef.get());
        }

        @Override
        public void cancelTimer() throws RemoteException {
            // notifyListeners cancels the sleep timer and sends onTimerStop to every callback.
            PlayerService.notifyListeners(serviceRef.get());
        }

        @Override
        public void pauseAll() throws RemoteException {
            PlayerService.pauseAll(serviceRef.get());
        }

        @Override
        public void stopAll() throws RemoteException {
            getPlayer(serviceRef.get()).stopAll();
        }

        @Override
        public void resumeAll() throws RemoteException {
            PlayerService.resumeAll(serviceRef.get());
        }

        @Override
        public void stopMix() throws RemoteException {
            PlayerService.stopPlayback(serviceRef.get());
        }

        @Override
        public void startTimer(long millis) throws RemoteException {
            PlayerService.startTimer(serviceRef.get(), millis);
        }

        @Override
        public void registerCallback(IPlayCall cb) throws RemoteException {
            // listeners is an ArrayList, so registering a callback twice gives it two onTimerStop
            // calls. remove drops only one occurrence.
            getListeners(serviceRef.get()).add(cb);
        }

        @Override
        public void unregisterCallback(IPlayCall cb) throws RemoteException {
            getListeners(serviceRef.get()).remove(cb);
        }



        @Override
        public List<PlaybackInfo> getPlaylist() throws RemoteException {
            return serviceRef.get().getPlaylist();
        }

        @Override
        public boolean hasTimer() throws RemoteException {
            // True while sleepTimer is non-null. cancelTimer sets it back to null.
            return getTimer(serviceRef.get()) != null;
        }
    }

    public List<PlaybackInfo> getPlaylist() {
        return player.getActiveTracks();
    }


    /**
     * currentMixId is set and foreground mode switched on before any track starts, so stopTrack
     * calls made during the mix post no event.
     */
    public static void playMix(PlayerService service, int mixId) {
        service.currentMixId = mixId;
        service.mediaPlayer.setForeground(true);
        List<MixValue> values = ((MixValueDaoImpl) AppDatabase.getInstance().mixValueDao()).getMixValues(mixId);
        for (MixValue v : values) {
            // 0.5 is used when the stored volume does not parse. For example, "0.8" gives 0.8 and
            // "abc" gives 0.5.
            float volume = 0.5f;
            try {
                volume = Float.parseFloat(v.volume);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String audio = v.voiceName;
            List<Voice> voices = ((VoiceDao_Impl) AppDatabase.getInstance().voiceDao()).getVoicesByName(audio);
            // The voice plays only when its name matches exactly one Voice row. Zero or several
            // matches skip it.
            if (voices.size() == 1) {
                String resName = voices.get(0).resName;
                service.mediaPlayer.play(resName, volume);
            }
        }
    }

    public static int getCurrentMixId(PlayerService service) {
        return service.currentMixId;
    }

    public static void pauseAll(PlayerService service) {
        service.player.pauseAll();
    }

    /**
     * null until onCreate assigns the shared manager to both fields.
     */
    public PlayerManager player;
    public PlayerManager mediaPlayer;


    public static PlayerManager getPlayer(PlayerService service) {
        return service.player;
    }

    /**
     * The timer is cancelled before listeners are told to stop. A RemoteException from one
     * callback is logged, and the remaining callbacks are still notified. A copy is walked, so a
     * listener may unregister itself while being told.
     */
    public static void notifyListeners(PlayerService service) {
        service.cancelTimer();
        if (service.listeners != null && service.listeners.size() > 0) {
            for (IPlayCall callback : new ArrayList<IPlayCall>(service.listeners)) {
                try {
                    callback.onTimerStop();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Non-null only while a sleep timer exists. Both startTimer and cancelTimer replace the old
     * value.
     */
    public CountDownTimer sleepTimer;


    public static CountDownTimer getTimer(PlayerService service) {
        return service.sleepTimer;
    }

    public static void cancelTimerFor(PlayerService service) {
        service.cancelTimer();
    }



    public static void startTimer(PlayerService service, long millis) {
        service.cancelTimer();
        // Cancelling first keeps at most one timer. The 1000 ms interval asks for a tick each
        // second, for example about 60 ticks for 60000 ms.
        service.sleepTimer = new PlaybackTimer(service, millis, 1000);
        service.sleepTimer.start();
    }

    /**
     * Written through setRemainingTime, which returns its argument unchanged.
     */
    public long timerRemaining;

    public static long setRemainingTime(PlayerService service, long remaining) {
        service.timerRemaining = remaining;
        return remaining;
    }

    public static String getRemainingTimeText(PlayerService service) {
        // Returns an empty string when no timer exists, even if timerRemaining still holds an old
        // value.
        if (service.sleepTimer != null)
            return TimeFormat.format(service.timerRemaining);
        else
            return "";
    }

    /**
     * Safe to repeat: a second call finds sleepTimer null and does nothing.
     */
    public final void cancelTimer() {
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
    }

    public final void stopPlaying() {
        // Acts only while a mix is current, so a second call posts no second 3 event.
        if (currentMixId != -1) {
            currentMixId = -1;
            mediaPlayer.stopAll();
            EventBus.getDefault().post(3);
        }
    }

    public int currentMixId = -1;

    public List<IPlayCall> listeners = new ArrayList<>();

    /**
     * Returns a raw List, so adding an IPlayCall through it compiles as an unchecked call.
     */
    public static List getListeners(PlayerService service) {
        return service.listeners;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Both fields refer to one manager, so mix calls and single-track calls act on the same
        // slots.
        player = PlayerManager.getInstance();
        mediaPlayer = player;

        new RemoteViews(getPackageName(), R.layout.service_notifcation_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        // The timer is cancelled first. Then the mix is stopped, posting 3 if a mix was current,
        // and finally all slots are stopped.
        cancelTimer();

        stopPlaying();
        player.stopAll();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing extra gives -1, which matches no case. A null intent, which START_STICKY
            // restarts can deliver, skips the switch.
            int operation = intent.getIntExtra("operation", -1);
            switch (operation) { //target on operation items
                case 10001:
                    resumePaused();
                    break;
                case 10002:
                    getPlayer(PlayerService.this).pauseAll();
                    break;
                case 10003:
                    try {
                        // Playback is paused before stopSelf, and onDestroy then stops all slots.
                        getPlayer(PlayerService.this).pauseAll();
                        stopSelf();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


        return START_STICKY;
    }

    public final void resumePaused() {
        PlayerManager manager = getPlayer(PlayerService.this);
        for (PlayerManager.PlayerSlot slot : manager.players) {
            // Only slots in state 18 move to 17 and play again. Slots in any other state are left
            // alone.
            if (slot.state == 18) {
                slot.state = 17;
                manager.dispatcher.dispatchSetPlayWhenReady(slot.player, true);
            }
        }
        // The paused flag is cleared even when no slot was resumed.
        manager.paused = false;
    }

    public static void stopPlayback(PlayerService service) {
        service.stopPlaying();
    }

    public static void resumeAll(PlayerService service) {
        service.resumePaused();
    }

}
