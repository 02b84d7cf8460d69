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
    void queueTrack(String item, float volume) throws RemoteException;
    boolean isPlaying() throws RemoteException;
    void playTrack(String item, float volume) throws RemoteException;
    void enqueue(String item) throws RemoteException;
    String getTrackTitle() throws RemoteException;
    void skipTo(int index) throws RemoteException;
    int getPosition() throws RemoteException;
    void next() throws RemoteException;
    void previous() throws RemoteException;
    void pause() throws RemoteException;
    void resume() throws RemoteException;
    void stop() throws RemoteException;
    void seekTo(long millis) throws RemoteException;
    void registerCallback(IPlayCall cb) throws RemoteException;
    void unregisterCallback(IPlayCall cb) throws RemoteException;
    List<PlaybackInfo> getPlaylist() throws RemoteException;
    boolean isPaused() throws RemoteException;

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
