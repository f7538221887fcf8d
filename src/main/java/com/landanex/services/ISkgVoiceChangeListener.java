/*
 * Defines the Binder callback contract through which volume, mute and topic-with-Bundle
 * notifications reach a listener. A listener extends Stub, and the Stub decodes each incoming
 * transaction and calls the matching method. Proxy runs on the sending side: it writes the same
 * arguments in the same order and blocks until the reply arrives. asInterface picks one of the
 * two: the local object when the binder lives in this process, a Proxy otherwise. Default is a
 * no-op that has no binder.
 */
package com.landanex.services;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 该接口为回调接口，如果有想监听声音大小变化，实现这个回调接口
 */
public interface ISkgVoiceChangeListener extends IInterface {

    /**
     * Proxy writes this string as the interface token and onTransact checks it with
     * enforceInterface, so both sides must hold the same value or every call is rejected.
     */
    public static final String DESCRIPTOR = "com.landanex.services.ISkgVoiceChangeListener";

    public void onVoiceChanged(String topic, Bundle bundle) throws RemoteException;

    public void onVolumeChange(int volume) throws RemoteException;

    public void onMuteStateChange(boolean isMute) throws RemoteException;

    /** Default implementation for ISkgVoiceChangeListener. */
    public static class Default implements ISkgVoiceChangeListener {
        @Override
        public void onVoiceChanged(String topic, Bundle bundle) throws RemoteException {}

        @Override
        public void onVolumeChange(int volume) throws RemoteException {}

        @Override
        public void onMuteStateChange(boolean isMute) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // Default is a plain Java object with no binder behind it, so it returns null here and
            // cannot be passed across processes.
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public abstract static class Stub extends Binder implements ISkgVoiceChangeListener {

        /**
         * Proxy and onTransact share these codes, offset 0, 1 and 2 from FIRST_CALL_TRANSACTION,
         * so renumbering one side alone would send each call to the wrong handler.
         */
        static final int TRANSACTION_onVoiceChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onVolumeChange = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onMuteStateChange = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it in the same process and skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISkgVoiceChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this yields the Stub itself, so calls become direct Java calls;
            // for a remote binder it is null and the binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISkgVoiceChangeListener) {
                return (ISkgVoiceChangeListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only user call codes carry the interface token; system codes such as
            // INTERFACE_TRANSACTION do not, so they skip the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onVoiceChanged:
                    String _topic = data.readString();
                    // readTypedObject first reads a presence marker, so a null Bundle written by
                    // Proxy arrives here as null and the handler must accept it.
                    Bundle _bundle = data.readTypedObject(Bundle.CREATOR);
                    // Throws if bytes are left over, so the payload must hold exactly what Proxy
                    // writes: a string and then a typed Bundle.
                    data.enforceNoDataAvail();
                    this.onVoiceChanged(_topic, _bundle);
                    // Written only after the callback returns, so Proxy's readException sees
                    // success.
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onVolumeChange:
                    int _volume = data.readInt();
                    data.enforceNoDataAvail();
                    this.onVolumeChange(_volume);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onMuteStateChange:
                    boolean _isMute = data.readBoolean();
                    data.enforceNoDataAvail();
                    this.onMuteStateChange(_isMute);
                    reply.writeNoException();
                    return true;

                default:
                    // Any other code, such as an unknown one, goes to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Proxy implement. */
        private static class Proxy implements ISkgVoiceChangeListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onVoiceChanged(String topic, Bundle bundle) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    // The write order (token, string, typed Bundle) must mirror the reads in
                    // onTransact.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(topic);
                    _data.writeTypedObject(bundle, 0);
                    // Flag 0 makes the call synchronous, so this thread waits for the listener;
                    // readException then rethrows any exception the remote side recorded in the
                    // reply.
                    this.mRemote.transact(Stub.TRANSACTION_onVoiceChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally hands both parcels back to the pool even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onVolumeChange(int volume) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    // Same pattern with one int; the order must match onTransact's readInt.
                    this.mRemote.transact(Stub.TRANSACTION_onVolumeChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onMuteStateChange(boolean isMute) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Read back with readBoolean in onTransact; the two must stay paired.
                    _data.writeBoolean(isMute);
                    this.mRemote.transact(Stub.TRANSACTION_onMuteStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
