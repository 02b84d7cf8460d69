package app.audio.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.parcel.PlaybackInfo;

import java.util.List;

/**
 * Binder interface of PlayerService. The service runs in the app's own process, so a client gets
 * the service's local binder object back from asInterface.
 */
public interface IPlayback extends IInterface {
    void setTrackVolume(String track, float volume) throws RemoteException;
    boolean isPaused() throws RemoteException;
    void playTrack(String track, float volume) throws RemoteException;
    void stopTrack(String track) throws RemoteException;
    String getRemainingTimeText() throws RemoteException;
    void playMix(int mixId) throws RemoteException;
    int getCurrentMixId() throws RemoteException;
    void cancelTimer() throws RemoteException;
    void pauseAll() throws RemoteException;
    void stopAll() throws RemoteException;
    void resumeAll() throws RemoteException;
    void stopMix() throws RemoteException;
    void startTimer(long millis) throws RemoteException;
    void registerCallback(IPlayCall cb) throws RemoteException;
    void unregisterCallback(IPlayCall cb) throws RemoteException;
    List<PlaybackInfo> getPlaylist() throws RemoteException;
    boolean hasTimer() throws RemoteException;

    abstract class Stub extends Binder implements IPlayback {
        private static final String DESCRIPTOR = "com.garnetia.meditation.player.IPlayback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; the local binder of this process is returned as it is.
         */
        public static IPlayback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (IPlayback) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
