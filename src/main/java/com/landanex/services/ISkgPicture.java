/*
 * Defines a cross-process interface for reading and changing picture settings such as contrast,
 * brightness, per-channel color gains and offsets, zoom, gamma, HDR and an EDID version, with int
 * getters and boolean-returning setters except for setHdr. A client gets an ISkgPicture through
 * Stub.asInterface. Inside the service's own process this is the Stub subclass itself; elsewhere
 * it is a Proxy that writes the interface token and arguments into a Parcel and sends them to the
 * remote binder under a numbered transaction code. On the service side Stub.onTransact checks the
 * token, reads the arguments back in the same order, calls the concrete method and writes an
 * exception header followed by the result. Proxy and Stub agree only through DESCRIPTOR and the
 * TRANSACTION_ constants, so both ends must be built from the same definitions.
 */
package com.landanex.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is declared to throw RemoteException because a Proxy forwards it over Binder, where
 * the call can fail or the remote process can die. Extending IInterface obliges each
 * implementation to supply asBinder, which is how an object is handed across process boundaries or
 * recognised again by asInterface.
 */
public interface ISkgPicture extends IInterface {
    /**
     * Token written first into every request parcel and checked by Stub.onTransact. It is also the
     * key under which the Stub registers itself with attachInterface and under which asInterface
     * looks for a local object. Changing it on one side only makes enforceInterface reject every
     * user call from the other side.
     */
    String DESCRIPTOR = "com.landanex.services.ISkgPicture";

    /**
     * Getters pass back the implementation's int unchanged. The interface sets no range on any of
     * them.
     */
    int getBacklight() throws RemoteException;

    int getBrightness() throws RemoteException;

    /**
     * The color gain and offset getters each take one int, sent as the sole argument and handed to
     * the implementation to choose which value to report. Their matching setters send only the new
     * value and no such selector.
     */
    int getColorBgain(int type) throws RemoteException;

    int getColorBoffset(int type) throws RemoteException;

    int getColorGgain(int type) throws RemoteException;

    int getColorGoffset(int type) throws RemoteException;

    int getColorRange() throws RemoteException;

    int getColorRgain(int type) throws RemoteException;

    int getColorRoffset(int type) throws RemoteException;

    int getColorTemperature() throws RemoteException;

    int getContrast() throws RemoteException;

    int getEDIDVersion() throws RemoteException;

    int getGamma() throws RemoteException;

    int getHdr() throws RemoteException;

    int getPictureMode() throws RemoteException;

    int getSaturation() throws RemoteException;

    int getSharpness() throws RemoteException;

    int getZoomMode() throws RemoteException;

    /**
     * Setters return the boolean the implementation produced, carried back in the reply after the
     * exception header. What false means is decided by the implementation, not by this interface.
     */
    boolean setBacklight(int value) throws RemoteException;

    boolean setBrightness(int value) throws RemoteException;

    boolean setColorBgain(int value) throws RemoteException;

    boolean setColorBoffset(int value) throws RemoteException;

    boolean setColorGgain(int value) throws RemoteException;

    boolean setColorGoffset(int value) throws RemoteException;

    boolean setColorRange(int value) throws RemoteException;

    boolean setColorRgain(int value) throws RemoteException;

    boolean setColorRoffset(int value) throws RemoteException;

    /**
     * Its single int is named type, as is the argument of setPictureMode. On the wire it is
     * indistinguishable from the value argument of the other setters.
     */
    boolean setColorTemperature(int type) throws RemoteException;

    boolean setContrast(int value) throws RemoteException;

    boolean setEDIDVersion(int version) throws RemoteException;

    boolean setGamma(int value) throws RemoteException;

    /**
     * The only method with no result. The reply holds just the exception header, so a caller
     * learns of failure only through an exception, never through a return value.
     */
    void setHdr(int value) throws RemoteException;

    boolean setPictureMode(int type) throws RemoteException;

    boolean setSaturation(int value) throws RemoteException;

    boolean setSharpness(int value) throws RemoteException;

    /**
     * The three ints travel in the order cold, normal, warm. Swapping arguments here or in the
     * Stub silently assigns values to the wrong slot.
     */
    boolean setUserColorTemperature(int cold, int normal, int warm) throws RemoteException;

    /**
     * The four ints travel in parameter order: bright, contrast, saturation, sharpness. Proxy
     * writes them and Stub reads them in that order, so reordering the parameters on one side only
     * shifts each value into the wrong setting without any error.
     */
    boolean setUserPictureMode(int picture_bright, int picture_contrast, int picture_saturation, int picture_sharpness) throws RemoteException;

    boolean setZoomMode(int value) throws RemoteException;

    /**
     * Service-side base. A concrete subclass implements the ISkgPicture methods, and its instance
     * is the Binder object that remote callers hold. Incoming transactions arrive through
     * onTransact and are routed to those methods.
     */
    public static abstract class Stub extends Binder implements ISkgPicture {
        /**
         * Transaction codes shared by Proxy and Stub: Proxy sends one with each call and
         * onTransact switches on it. The numbers run from 1 to 38 with no gaps and no duplicates,
         * all inside FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, so every one gets the token
         * check. They follow the order of the switch cases, not the alphabetical order of the
         * method declarations. Renumbering one breaks any peer built with the old numbers, because
         * its calls would then reach a different method or none.
         */
        static final int TRANSACTION_getBacklight = 29;
        static final int TRANSACTION_getBrightness = 6;
        static final int TRANSACTION_getColorBgain = 19;
        static final int TRANSACTION_getColorBoffset = 25;
        static final int TRANSACTION_getColorGgain = 17;
        static final int TRANSACTION_getColorGoffset = 23;
        static final int TRANSACTION_getColorRange = 31;
        static final int TRANSACTION_getColorRgain = 15;
        static final int TRANSACTION_getColorRoffset = 21;
        static final int TRANSACTION_getColorTemperature = 12;
        static final int TRANSACTION_getContrast = 4;
        static final int TRANSACTION_getEDIDVersion = 37;
        static final int TRANSACTION_getGamma = 33;
        static final int TRANSACTION_getHdr = 35;
        static final int TRANSACTION_getPictureMode = 1;
        static final int TRANSACTION_getSaturation = 8;
        static final int TRANSACTION_getSharpness = 10;
        static final int TRANSACTION_getZoomMode = 27;
        static final int TRANSACTION_setBacklight = 30;
        static final int TRANSACTION_setBrightness = 7;
        static final int TRANSACTION_setColorBgain = 20;
        static final int TRANSACTION_setColorBoffset = 26;
        static final int TRANSACTION_setColorGgain = 18;
        static final int TRANSACTION_setColorGoffset = 24;
        static final int TRANSACTION_setColorRange = 32;
        static final int TRANSACTION_setColorRgain = 16;
        static final int TRANSACTION_setColorRoffset = 22;
        static final int TRANSACTION_setColorTemperature = 13;
        static final int TRANSACTION_setContrast = 5;
        static final int TRANSACTION_setEDIDVersion = 38;
        static final int TRANSACTION_setGamma = 34;
        static final int TRANSACTION_setHdr = 36;
        static final int TRANSACTION_setPictureMode = 2;
        static final int TRANSACTION_setSaturation = 9;
        static final int TRANSACTION_setSharpness = 11;
        static final int TRANSACTION_setUserColorTemperature = 14;
        static final int TRANSACTION_setUserPictureMode = 3;
        static final int TRANSACTION_setZoomMode = 28;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it. A caller in the same process then gets the object itself and skips parceling
         * entirely.
         */
        public Stub() {
            attachInterface(this, ISkgPicture.DESCRIPTOR);
        }

        /**
         * Turns a binder received from elsewhere into an ISkgPicture. Example: a binder whose
         * object is a local Stub subclass yields that same object, and calls on it are plain Java
         * calls. A binder from another process has no local interface, so the caller gets a new
         * Proxy and every call becomes a transaction.
         */
        public static ISkgPicture asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if (obj == null) {
                return null;
            }
            // Returns the object registered by attachInterface under the same descriptor when the
            // binder lives in this process, or null for a remote binder.
            IInterface iin = obj.queryLocalInterface(ISkgPicture.DESCRIPTOR);
            // The instanceof check guards the cast below. A local object registered under this
            // descriptor that does not implement ISkgPicture is wrapped in a Proxy instead of
            // causing a ClassCastException. Each call creates a new Proxy; none is cached.
            if (iin == null || !(iin instanceof ISkgPicture)) {
                return new Proxy(obj);
            }
            // Local case: the caller receives the implementation itself, so no Parcel is used and
            // exceptions from the implementation reach the caller directly.
            return (ISkgPicture) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Entry point for every incoming transaction on the service side. It returns true for each
         * code it handles and defers unknown codes to Binder. On normal completion a handled
         * call's reply starts with the exception header, followed by the result for every method
         * except setHdr.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user calls carry the interface token. System codes such as the descriptor query
            // skip the check. A request from a Proxy with another descriptor fails here before any
            // argument is read.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(ISkgPicture.DESCRIPTOR);
            }
            // Answering INTERFACE_TRANSACTION with DESCRIPTOR lets a caller learn what interface
            // this binder serves without making a user call.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(ISkgPicture.DESCRIPTOR);
                return true;
            }
            // Each case follows one pattern. It reads the arguments in the Proxy's write order
            // and, where there are arguments, confirms none remain. It then calls the
            // implementation and writes a no-exception header and the result. If the
            // implementation throws, neither the header nor the result is written and the
            // exception leaves onTransact.
            switch (code) {
                case TRANSACTION_getPictureMode:
                    // No-argument getters read nothing from data beyond the token already checked,
                    // and write a single int after the header.
                    int _result = getPictureMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                case TRANSACTION_setPictureMode:
                    // The single int argument is read right after the interface token, the
                    // position where Proxy.setPictureMode wrote it.
                    int _arg2 = data.readInt();
                    // Throws if bytes remain in the parcel after the expected arguments. A caller
                    // that sends more than one int therefore fails here before setPictureMode
                    // runs, instead of having the extra data silently ignored.
                    data.enforceNoDataAvail();
                    // This is the subclass's implementation, running on a binder thread of the
                    // service process rather than on the caller's thread.
                    boolean _result2 = setPictureMode(_arg2);
                    // The header must precede the result, because Proxy calls readException before
                    // readBoolean. Writing the result first would misalign both reads on the
                    // client.
                    reply.writeNoException();
                    reply.writeBoolean(_result2);
                    break;
                case TRANSACTION_setUserPictureMode:
                    // Example: Proxy.setUserPictureMode(50, 40, 60, 10) writes the token, then 50,
                    // 40, 60 and 10. These four reads take them back in that order, so _arg3_0 is
                    // 50 and _arg3_3 is 10.
                    int _arg3_0 = data.readInt();
                    int _arg3_1 = data.readInt();
                    int _arg3_2 = data.readInt();
                    int _arg3_3 = data.readInt();
                    data.enforceNoDataAvail();
                    // The locals are passed positionally, so the order of the reads above alone
                    // decides which parameter receives each value.
                    boolean _result3 = setUserPictureMode(_arg3_0, _arg3_1, _arg3_2, _arg3_3);
                    reply.writeNoException();
                    reply.writeBoolean(_result3);
                    break;
                case TRANSACTION_getContrast:
                    int _result4 = getContrast();
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    break;
                case TRANSACTION_setContrast:
                    int _arg5 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result5 = setContrast(_arg5);
                    reply.writeNoException();
                    reply.writeBoolean(_result5);
                    break;
                case TRANSACTION_getBrightness:
                    int _result6 = getBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    break;
                case TRANSACTION_setBrightness:
                    int _arg7 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result7 = setBrightness(_arg7);
                    reply.writeNoException();
                    reply.writeBoolean(_result7);
                    break;
                case TRANSACTION_getSaturation:
                    int _result8 = getSaturation();
                    reply.writeNoException();
                    reply.writeInt(_result8);
                    break;
                case TRANSACTION_setSaturation:
                    int _arg9 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result9 = setSaturation(_arg9);
                    reply.writeNoException();
                    reply.writeBoolean(_result9);
                    break;
                case TRANSACTION_getSharpness:
                    int _result10 = getSharpness();
                    reply.writeNoException();
                    reply.writeInt(_result10);
                    break;
                case TRANSACTION_setSharpness:
                    int _arg11 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result11 = setSharpness(_arg11);
                    reply.writeNoException();
                    reply.writeBoolean(_result11);
                    break;
                case TRANSACTION_getColorTemperature:
                    int _result12 = getColorTemperature();
                    reply.writeNoException();
                    reply.writeInt(_result12);
                    break;
                case TRANSACTION_setColorTemperature:
                    int _arg13 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result13 = setColorTemperature(_arg13);
                    reply.writeNoException();
                    reply.writeBoolean(_result13);
                    break;
                case TRANSACTION_setUserColorTemperature:
                    // Three ints read as cold, normal, warm, matching the Proxy's write order.
                    int _arg14_0 = data.readInt();
                    int _arg14_1 = data.readInt();
                    int _arg14_2 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result14 = setUserColorTemperature(_arg14_0, _arg14_1, _arg14_2);
                    reply.writeNoException();
                    reply.writeBoolean(_result14);
                    break;
                case TRANSACTION_getColorRgain:
                    // For the gain and offset getters the int read here is the selector argument,
                    // not a setting. It is passed straight to getColorRgain, and the reply carries
                    // the int that call returns.
                    int _arg15 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result15 = getColorRgain(_arg15);
                    reply.writeNoException();
                    reply.writeInt(_result15);
                    break;
                case TRANSACTION_setColorRgain:
                    // The setter counterpart receives only the value, with no selector, and
                    // replies with a boolean.
                    int _arg16 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result16 = setColorRgain(_arg16);
                    reply.writeNoException();
                    reply.writeBoolean(_result16);
                    break;
                case TRANSACTION_getColorGgain:
                    int _arg17 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result17 = getColorGgain(_arg17);
                    reply.writeNoException();
                    reply.writeInt(_result17);
                    break;
                case TRANSACTION_setColorGgain:
                    int _arg18 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result18 = setColorGgain(_arg18);
                    reply.writeNoException();
                    reply.writeBoolean(_result18);
                    break;
                case TRANSACTION_getColorBgain:
                    int _arg19 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result19 = getColorBgain(_arg19);
                    reply.writeNoException();
                    reply.writeInt(_result19);
                    break;
                case TRANSACTION_setColorBgain:
                    int _arg20 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result20 = setColorBgain(_arg20);
                    reply.writeNoException();
                    reply.writeBoolean(_result20);
                    break;
                case TRANSACTION_getColorRoffset:
                    int _arg21 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result21 = getColorRoffset(_arg21);
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    break;
                case TRANSACTION_setColorRoffset:
                    int _arg22 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result22 = setColorRoffset(_arg22);
                    reply.writeNoException();
                    reply.writeBoolean(_result22);
                    break;
                case TRANSACTION_getColorGoffset:
                    int _arg23 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result23 = getColorGoffset(_arg23);
                    reply.writeNoException();
                    reply.writeInt(_result23);
                    break;
                case TRANSACTION_setColorGoffset:
                    int _arg24 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result24 = setColorGoffset(_arg24);
                    reply.writeNoException();
                    reply.writeBoolean(_result24);
                    break;
                case TRANSACTION_getColorBoffset:
                    int _arg25 = data.readInt();
                    data.enforceNoDataAvail();
                    int _result25 = getColorBoffset(_arg25);
                    reply.writeNoException();
                    reply.writeInt(_result25);
                    break;
                case TRANSACTION_setColorBoffset:
                    int _arg26 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result26 = setColorBoffset(_arg26);
                    reply.writeNoException();
                    reply.writeBoolean(_result26);
                    break;
                case TRANSACTION_getZoomMode:
                    int _result27 = getZoomMode();
                    reply.writeNoException();
                    reply.writeInt(_result27);
                    break;
                case TRANSACTION_setZoomMode:
                    int _arg28 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result28 = setZoomMode(_arg28);
                    reply.writeNoException();
                    reply.writeBoolean(_result28);
                    break;
                case TRANSACTION_getBacklight:
                    int _result29 = getBacklight();
                    reply.writeNoException();
                    reply.writeInt(_result29);
                    break;
                case TRANSACTION_setBacklight:
                    int _arg30 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result30 = setBacklight(_arg30);
                    reply.writeNoException();
                    reply.writeBoolean(_result30);
                    break;
                case TRANSACTION_getColorRange:
                    int _result31 = getColorRange();
                    reply.writeNoException();
                    reply.writeInt(_result31);
                    break;
                case TRANSACTION_setColorRange:
                    int _arg32 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result32 = setColorRange(_arg32);
                    reply.writeNoException();
                    reply.writeBoolean(_result32);
                    break;
                case TRANSACTION_getGamma:
                    int _result33 = getGamma();
                    reply.writeNoException();
                    reply.writeInt(_result33);
                    break;
                case TRANSACTION_setGamma:
                    int _arg34 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result34 = setGamma(_arg34);
                    reply.writeNoException();
                    reply.writeBoolean(_result34);
                    break;
                case TRANSACTION_getHdr:
                    int _result35 = getHdr();
                    reply.writeNoException();
                    reply.writeInt(_result35);
                    break;
                case TRANSACTION_setHdr:
                    int _arg36 = data.readInt();
                    data.enforceNoDataAvail();
                    setHdr(_arg36);
                    // Only the exception header goes into the reply because setHdr returns
                    // nothing; Proxy.setHdr correspondingly reads no result.
                    reply.writeNoException();
                    break;
                case TRANSACTION_getEDIDVersion:
                    int _result37 = getEDIDVersion();
                    reply.writeNoException();
                    reply.writeInt(_result37);
                    break;
                case TRANSACTION_setEDIDVersion:
                    int _arg38 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean _result38 = setEDIDVersion(_arg38);
                    reply.writeNoException();
                    reply.writeBoolean(_result38);
                    break;
                // Codes outside 1 to 38, including system codes other than INTERFACE_TRANSACTION,
                // go to Binder's own handling, which returns false for codes it does not
                // recognise.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Reached only after a handled case completes. True tells the binder runtime that the
            // code was recognised and the reply is ready to send back.
            return true;
        }

        /**
         * Client side for a binder in another process. Each method packs its arguments into a
         * fresh Parcel, performs a blocking transaction and unpacks the reply. It holds no state
         * besides the remote binder, so concurrent calls from different threads each work on their
         * own parcels.
         */
        private static class Proxy implements ISkgPicture {
            /**
             * The remote binder every call is sent to. It is set once in the constructor and
             * returned by asBinder, so passing a Proxy onward hands over the original remote
             * reference.
             */
            private IBinder mRemote;

            /**
             * asInterface constructs it when the binder has no local ISkgPicture.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the descriptor this proxy speaks, the same string written as the token at
             * the start of every request.
             */
            public String getInterfaceDescriptor() {
                return ISkgPicture.DESCRIPTOR;
            }

            @Override // com.landanex.services.ISkgPicture
            public int getPictureMode() throws RemoteException {
                // Both parcels come from the framework's pool and are returned in the finally
                // block. That block runs whether transact and readException succeed or throw, so
                // no parcel is leaked on a failed call.
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    // The token must be the first thing written, because onTransact's
                    // enforceInterface reads it before any argument. Omitting it makes the service
                    // reject the call.
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Flags 0 makes the call synchronous: the thread blocks until the service's
                    // onTransact has returned and the reply is filled. transact throws
                    // RemoteException if the call cannot be delivered, for example when the
                    // service process has died.
                    this.mRemote.transact(Stub.TRANSACTION_getPictureMode, _data, _reply, 0);
                    // Reads the header written by writeNoException. If the service side recorded
                    // an exception instead, it is rethrown here and the result read below is
                    // skipped.
                    _reply.readException();
                    // Read last, matching the writeInt that follows writeNoException in the
                    // TRANSACTION_getPictureMode case.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setPictureMode(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Written after the token, in the position where the Stub's single readInt
                    // expects it.
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setUserPictureMode(int picture_bright, int picture_contrast, int picture_saturation, int picture_sharpness) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Written in parameter order, and the Stub's TRANSACTION_setUserPictureMode
                    // case reads the four ints in this same order. That sequence is what binds
                    // each value to its meaning on the far side.
                    _data.writeInt(picture_bright);
                    _data.writeInt(picture_contrast);
                    _data.writeInt(picture_saturation);
                    _data.writeInt(picture_sharpness);
                    this.mRemote.transact(Stub.TRANSACTION_setUserPictureMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getContrast() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getContrast, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setContrast(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    // TRANSACTION_setContrast is 5, and the Stub's switch reaches setContrast for
                    // the same number. This pairing holds only while both sides share these
                    // constants.
                    this.mRemote.transact(Stub.TRANSACTION_setContrast, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getBrightness() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Sends code 6 with only the token in the parcel. The reply holds the header
                    // followed by the int the service's getBrightness returned.
                    this.mRemote.transact(Stub.TRANSACTION_getBrightness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setBrightness(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    // After the token comes exactly one int. The Stub reads it, checks that
                    // nothing is left and calls setBrightness with it.
                    this.mRemote.transact(Stub.TRANSACTION_setBrightness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getSaturation() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSaturation, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setSaturation(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setSaturation, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getSharpness() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSharpness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setSharpness(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setSharpness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorTemperature() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getColorTemperature, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorTemperature(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // The type argument is written as a plain int with no range check on this
                    // side, so any value reaches the service's setColorTemperature unchanged.
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_setColorTemperature, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setUserColorTemperature(int cold, int normal, int warm) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Three writes after the token, one per parameter, with nothing else in the
                    // parcel. This is what lets the Stub's enforceNoDataAvail pass after its three
                    // reads.
                    _data.writeInt(cold);
                    _data.writeInt(normal);
                    _data.writeInt(warm);
                    this.mRemote.transact(Stub.TRANSACTION_setUserColorTemperature, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorRgain(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // The selector goes out as the only argument. The reply's int is whatever
                    // getColorRgain on the service returned for that selector.
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorRgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorRgain(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Only the value is sent; unlike getColorRgain, no selector accompanies it.
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorRgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorGgain(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorGgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorGgain(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    // Sends the value under code 18, which the Stub routes to setColorGgain.
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorGgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorBgain(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorBgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorBgain(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorBgain, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorRoffset(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Offset getters share the gain getters' shape: one selector int goes out and
                    // one int comes back.
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorRoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorRoffset(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorRoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorGoffset(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorGoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorGoffset(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorGoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorBoffset(int type) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_getColorBoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorBoffset(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorBoffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getZoomMode() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getZoomMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setZoomMode(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    // No check happens locally. A value the service does not accept comes back as
                    // false or as a rethrown exception, depending on the implementation.
                    this.mRemote.transact(Stub.TRANSACTION_setZoomMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getBacklight() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBacklight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setBacklight(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    // As with every setter here except setHdr, the boolean read back is whatever
                    // the service's setBacklight returned, not a delivery acknowledgement. Failure
                    // to deliver shows up as an exception instead.
                    this.mRemote.transact(Stub.TRANSACTION_setBacklight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getColorRange() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Code 31 with just the token; the reply's int comes from getColorRange on the
                    // service.
                    this.mRemote.transact(Stub.TRANSACTION_getColorRange, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setColorRange(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setColorRange, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getGamma() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getGamma, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setGamma(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setGamma, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getHdr() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getHdr, _data, _reply, 0);
                    // getHdr returns an int even though setHdr returns nothing, so its reply
                    // layout is the same as for the other getters.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public void setHdr(int value) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setHdr, _data, _reply, 0);
                    // Even with no result, readException is still called so that an exception from
                    // the service's setHdr reaches this caller rather than being dropped.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public int getEDIDVersion() throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // Sent under code 37, the largest getter code; setEDIDVersion uses 38, the
                    // largest of all.
                    this.mRemote.transact(Stub.TRANSACTION_getEDIDVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.landanex.services.ISkgPicture
            public boolean setEDIDVersion(int version) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISkgPicture.DESCRIPTOR);
                    // The version is sent unchanged as an int; any interpretation happens in the
                    // service's setEDIDVersion.
                    _data.writeInt(version);
                    this.mRemote.transact(Stub.TRANSACTION_setEDIDVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBoolean();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implements every method without any binder: getters return 0, setters return false and
     * setHdr does nothing. A subclass can override just the methods it needs. Because asBinder
     * returns null, Stub.asInterface given that binder returns null.
     */
    class Default implements ISkgPicture {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            // No Binder backs this object, so callers that ask for a binder to pass on get null.
            return null;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getPictureMode() throws RemoteException {
            // A fixed 0, which a caller cannot tell apart from a service reporting a setting of 0.
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setPictureMode(int type) throws RemoteException {
            // Always false, and nothing is stored, so a following getPictureMode on the same
            // object still returns 0.
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setUserPictureMode(int picture_bright, int picture_contrast, int picture_saturation, int picture_sharpness) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getContrast() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setContrast(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getBrightness() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setBrightness(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getSaturation() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setSaturation(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getSharpness() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setSharpness(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorTemperature() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorTemperature(int type) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setUserColorTemperature(int cold, int normal, int warm) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorRgain(int type) throws RemoteException {
            // The selector is ignored, and every type gives 0.
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorRgain(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorGgain(int type) throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorGgain(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorBgain(int type) throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorBgain(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorRoffset(int type) throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorRoffset(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorGoffset(int type) throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorGoffset(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorBoffset(int type) throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorBoffset(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getZoomMode() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setZoomMode(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getBacklight() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setBacklight(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getColorRange() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setColorRange(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getGamma() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setGamma(int value) throws RemoteException {
            return false;
        }

        @Override // com.landanex.services.ISkgPicture
        public int getHdr() throws RemoteException {
            return 0;
        }

        /**
         * Empty body: a call on Default changes nothing, and getHdr keeps returning 0.
         */
        @Override // com.landanex.services.ISkgPicture
        public void setHdr(int value) throws RemoteException {
        }

        @Override // com.landanex.services.ISkgPicture
        public int getEDIDVersion() throws RemoteException {
            return 0;
        }

        @Override // com.landanex.services.ISkgPicture
        public boolean setEDIDVersion(int version) throws RemoteException {
            // Returns false for every version, like the other setters of this class.
            return false;
        }
    }
}
