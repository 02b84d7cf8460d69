/*
 * Defines a Binder callback through which one side sends sleep-timer updates to a listener that
 * may live in another process. A caller gets an IPlayCall from asInterface: in the same process it
 * is the Stub itself, otherwise a Proxy around the remote IBinder. Each Proxy method writes the
 * interface token and arguments into a Parcel and calls transact with a fixed code. The receiving
 * Stub's onTransact checks the token, reads the arguments in the same order and calls the matching
 * method. Both sides must agree on DESCRIPTOR and on the two transaction codes.
 */
package app.audio.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the player service tells a listener, possibly in another process,
 * the sleep timer's remaining time and that the timer stopped.
 */
public interface IPlayCall extends IInterface {
    void onTimerTick(String time)  throws RemoteException;
    void onTimerStop()  throws RemoteException;

    /**
     * Receiving side: a listener extends Stub and implements the two callbacks, which onTransact
     * calls on a Binder thread when a Proxy transacts.
     */
    abstract class Stub extends Binder implements IPlayCall {

        /**
         * Attaches this stub under DESCRIPTOR, so asInterface in this process returns it directly.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Unmarshals a call that came through the Proxy, runs it on this stub and writes the
         * reply. Other codes go to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, so a caller can check which interface
                // this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onTimerTick:
                    // Rejects a parcel whose leading token differs from DESCRIPTOR; Proxy writes
                    // that token first, so it must be read before any argument.
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimerTick(data.readString());
                    // Pairs with readException in Proxy; without this header the caller's
                    // readException would misread the reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimerStop:
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimerStop();
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A null binder gives null. A binder from this process that already carries an IPlayCall
         * under DESCRIPTOR is returned as it is, with no marshalling; any other binder is wrapped
         * in a new Proxy.
         */
        public static IPlayCall asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPlayCall) {
                return (IPlayCall) iin;
            }
            else{
                return new Proxy(obj);
            }

        }

        /**
         * Must match on the sending and receiving sides, because writeInterfaceToken and
         * enforceInterface compare it.
         */
        private static final String DESCRIPTOR = "com.garnetia.meditation.player.IPlayCall";

        /**
         * Tick is FIRST_CALL_TRANSACTION and stop is the next code, so reordering or inserting a
         * method changes the codes both sides must share.
         */
        static final int TRANSACTION_onTimerTick = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_onTimerStop = (IBinder.FIRST_CALL_TRANSACTION+1);

        /**
         * Returns null unless something assigned Proxy.sDefaultImpl; the Proxy methods use it only
         * when transact returns false.
         */
        public static IPlayCall getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }


        private static class Proxy implements IPlayCall {

            public static IPlayCall sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onTimerTick(String time) throws RemoteException {
                //当前对象对应的客户端
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    //前期数据准备
                    //1.写入当前标识,指定从哪个服务开始
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //2.写入数据
                    _data.writeString(time);
                    // Flags 0 makes this a two-way call: it blocks until the stub has run
                    // onTimerTick and written its reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onTimerTick, _data, _reply, 0);
                    // transact returns false when the remote onTransact did not handle the code;
                    // the call then goes to the default implementation if one is set, and is
                    // otherwise dropped.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onTimerTick(time);
                        return;
                    }
                    // Rethrows on this side an exception that the stub wrote into the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws RemoteException.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onTimerStop() throws RemoteException {
                //当前对象对应的客户端
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    //前期数据准备
                    //1.写入当前标识,指定从哪个服务开始
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Unlike the tick, no argument follows the token, so the stub reads nothing
                    // after enforceInterface.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onTimerStop, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onTimerStop();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }
}
