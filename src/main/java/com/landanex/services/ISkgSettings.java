/*
 * Declares a settings service reached over Android Binder and provides both ends of each call.
 * Callers use the interface methods, and Stub.asInterface returns either the in-process Stub or a
 * Proxy. A Proxy writes the interface token and the arguments into a Parcel and sends them under a
 * fixed transaction code. Stub.onTransact checks the token, reads the arguments back in the same
 * order, calls the abstract method a concrete subclass supplies, and writes a no-exception header
 * and any result into the reply; the Proxy reads that header before the result. The transaction
 * numbers, DESCRIPTOR and the per-method field order are shared by Proxy and Stub, so any change
 * must be made on both sides together, while Default answers every method with no action and null,
 * false or 0.
 */
package com.landanex.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each method declares RemoteException because a Proxy call can fail in the Binder transport or
 * carry back an exception reported by the service; the Stub and Default implementations throw
 * nothing of their own here.
 */
public interface ISkgSettings extends IInterface {

    /**
     * Written first into every Proxy request and checked by onTransact, and also the key under
     * which a Stub registers itself for queryLocalInterface; both processes must hold the
     * identical string, or every numbered call is rejected when the token is checked.
     */
    String DESCRIPTOR = "com.landanex.services.ISkgSettings";

    /**
     * @return return boot plan status
     */
    boolean isBootPlanOpen() throws RemoteException;

    /**
     * @param isOpen true to open plan false to close plan
     */
    void bootPlanOpen(boolean isOpen) throws RemoteException;


    /**
     * @return return shutdown plan status
     */
    boolean isShutdownOpen() throws RemoteException;

    /**
     * @param isOpen true to open plan false to close plan
     */
    void shutdownPlanOpen(boolean isOpen) throws RemoteException;

    /**
     * @return return boot plan list
     */
    List<String> getBootPlans() throws RemoteException;

    /**
     * The plan travels as one string, with no check on its content in the transport code, so its
     * format is whatever the implementing service expects; a null plan is written as null and read
     * back as null.
     */
    void addBootPlan(String plan) throws RemoteException;

    /**
     * @return return shutdown plan list
     */
    List<String> getShutdownPlans() throws RemoteException;

    /**
     * Spelled with a capital D, unlike the other shutdown methods; Stub, Proxy and Default all use
     * this exact spelling, so renaming it means changing all three along with every caller.
     */
    void addShutDownPlan(String plan) throws RemoteException;

    /**
     * The index is written before the plan and onTransact reads them in that order, so
     * updateBootPlan(2, "A") puts the token, the int 2 and then the string "A" into the request;
     * the transport code does not check the index against the list size.
     */
    void updateBootPlan(int index, String plan) throws RemoteException;

    /**
     * Same layout as updateBootPlan, an int index followed by a string, but sent under its own
     * transaction code, so the service can keep boot and shutdown lists apart.
     */
    void updateShutdownPlan(int index, String plan) throws RemoteException;

    /**
     * Only the int index is sent; what happens for an index outside the list is decided by the
     * implementation, since neither Proxy nor Stub checks it.
     */
    void deleteBootPlan(int index) throws RemoteException;

    /**
     * Mirrors deleteBootPlan with its own transaction code; the index is passed through unchanged.
     */
    void deleteShutdownPlan(int index) throws RemoteException;

    /**
     * The language is a bare int; this file defines no constants for it, so which numbers are
     * accepted is set by whichever class implements the method.
     */
    void setLanguage(int language) throws RemoteException;

    /**
     * The orientation is passed as a free-form string rather than an int, and neither side of the
     * transport checks its value.
     */
    void setScreenOrientation(String orientation) throws RemoteException;

    /**
     * Returns a string array whose length and order of entries are set by the implementing
     * service; the Proxy rebuilds it with createStringArray, so a null array on the service side
     * reaches the caller as null.
     */
    String[] getDeviceInfo() throws RemoteException;

    /**
     * Reported back as a boolean, while setRS232Status below takes an int; how the int maps onto
     * this flag is left to the implementing class.
     */
    boolean getRS232Status() throws RemoteException;

    /**
     * Sends the status as an int, so callers can pass values beyond 0 and 1; the transport
     * forwards any int unchanged.
     */
    void setRS232Status(int status) throws RemoteException;

    /**
     * Boolean getter paired with an int setter, the same split as the RS232 pair.
     */
    boolean getWakeUpNetWork() throws RemoteException;

    /**
     * The state is written as an int and reaches the service unchanged.
     */
    void setWakeUpNetWork(int state) throws RemoteException;

    /**
     * Another boolean read paired with an int write; the two calls use separate transaction codes
     * 20 and 21.
     */
    boolean getWakeUpSource() throws RemoteException;

    /**
     * Forwards the int state under code 21 with no range check in the transport.
     */
    void setWakeUpSource(int state) throws RemoteException;

    /**
     * Write-only setting: the interface has no matching getter, so the current value cannot be
     * read back through this interface.
     */
    void setNoSignalShutDown(int state) throws RemoteException;

    /**
     * Unlike the RS232 and wake-up pairs, this flag is a boolean in both directions.
     */
    boolean getTempControl() throws RemoteException;

    /**
     * Sends the flag with Parcel.writeBoolean; onTransact reads it with readBoolean, so both ends
     * must keep that type.
     */
    void setTempControl(boolean enabled) throws RemoteException;

    /**
     * Boolean getter whose setter below also takes a boolean.
     */
    boolean getTempWarning() throws RemoteException;

    /**
     * Forwards the boolean to the service; no result comes back beyond the exception header.
     */
    void setTempWarning(boolean state) throws RemoteException;

    /**
     * Takes no arguments and returns the service's boolean; Default returns false here without
     * doing anything.
     */
    boolean factoryReset() throws RemoteException;

    /**
     * Both the argument and the result are booleans, so the caller learns the service's answer in
     * the same round trip.
     */
    boolean forbidInstallApk(boolean forbid) throws RemoteException;

    /**
     * The boolean argument is the only data sent; getScreenLockState below reads the state back.
     */
    void setScreenLockState(boolean istart) throws RemoteException;

    /**
     * Read side of the boolean screen-lock pair.
     */
    boolean getScreenLockState() throws RemoteException;

    /**
     * Unlike the wake-up pairs, the screen state is an int in both directions, so a value set here
     * can be compared directly with getScreenState.
     */
    void setScreenState(int state) throws RemoteException;

    /**
     * Returns the int written into the reply by onTransact with writeInt.
     */
    int getScreenState() throws RemoteException;

    /**
     * No arguments and no result; the call is still synchronous, so the caller waits for the reply
     * and any reported exception.
     */
    void disableTimer() throws RemoteException;

    /**
     * Counterpart of disableTimer under code 34.
     */
    void enableTimer() throws RemoteException;

    /**
     * The int argument is forwarded as is; getRemoteLockState returns an int of the same kind.
     */
    void setRemoteLockState(int pType) throws RemoteException;

    /**
     * Read side of the int remote-lock pair.
     */
    int getRemoteLockState() throws RemoteException;


    /**
     * Same int-in, int-out shape as the remote lock pair, with codes 37 and 38.
     */
    void setButtonLockState(int pType) throws RemoteException;

    /**
     * Returns the int the service wrote with writeInt.
     */
    int getButtonLockState() throws RemoteException;


    /**
     * Separate from disableTimer and enableTimer: these three calls use their own codes 39 to 41,
     * so the service can treat them as a different timer.
     */
    void radixDisableTimer() throws RemoteException;

    /**
     * No arguments; only the exception header comes back.
     */
    void radixEnableTimer() throws RemoteException;

    /**
     * Third call of the group, under code 41, again with no arguments or result.
     */
    void radixResetTimer() throws RemoteException;

    /**
     * Carries no data in either direction apart from the token and the exception header.
     */
    void noPlaybackPlan() throws RemoteException;

    /**
     * Sends the whole key array in one call and returns one string chosen by the service; a null
     * array arrives as null on the service side.
     */
    String enableKeyPressList(String[] keys) throws RemoteException;

    /**
     * Same shape as enableKeyPressList under code 44.
     */
    String disableKeyPressList(String[] keys) throws RemoteException;

    /**
     * The package name is written before the class name and onTransact reads them in that order,
     * so swapping the arguments at a call site is not caught by the transport.
     */
    boolean getRunningTasksHomeInStackMatch(String packageName, String className) throws RemoteException;

    /**
     * Same two-string layout as the Home variant, sent under code 46.
     */
    boolean getRunningTasksInStackMatch(String packageName, String className) throws RemoteException;

    /**
     * Returns a single string; Default returns null rather than an empty string.
     */
    String getScreenNumberPin() throws RemoteException;

    /**
     * The lock flag travels as a boolean and no value is returned.
     */
    void setUDiskLockStatus(boolean locked) throws RemoteException;

    /**
     * No arguments or result; pairs with quitKiosk under the next code.
     */
    void startKiosk() throws RemoteException;

    /**
     * Last method of the interface, mapped to transaction code 50.
     */
    void quitKiosk() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISkgSettings {
        /**
         * Codes that Proxy sends and onTransact switches on; 1 equals
         * IBinder.FIRST_CALL_TRANSACTION, so every code here falls in the range where onTransact
         * checks the token, and a client and service agree only when both use identical numbers.
         */
        static final int TRANSACTION_isBootPlanOpen = 1;
        static final int TRANSACTION_bootPlanOpen = 2;
        static final int TRANSACTION_isShutdownOpen = 3;
        static final int TRANSACTION_shutdownPlanOpen = 4;
        static final int TRANSACTION_getBootPlans = 5;
        static final int TRANSACTION_addBootPlan = 6;
        static final int TRANSACTION_getShutdownPlans = 7;
        static final int TRANSACTION_addShutDownPlan = 8;
        static final int TRANSACTION_updateBootPlan = 9;
        static final int TRANSACTION_updateShutdownPlan = 10;
        static final int TRANSACTION_deleteBootPlan = 11;
        static final int TRANSACTION_deleteShutdownPlan = 12;
        static final int TRANSACTION_setLanguage = 13;
        static final int TRANSACTION_setScreenOrientation = 14;
        static final int TRANSACTION_getDeviceInfo = 15;
        static final int TRANSACTION_getRS232Status = 16;
        static final int TRANSACTION_setRS232Status = 17;
        static final int TRANSACTION_getWakeUpNetWork = 18;
        static final int TRANSACTION_setWakeUpNetWork = 19;
        static final int TRANSACTION_getWakeUpSource = 20;
        static final int TRANSACTION_setWakeUpSource = 21;
        static final int TRANSACTION_setNoSignalShutDown = 22;
        static final int TRANSACTION_getTempControl = 23;
        static final int TRANSACTION_setTempControl = 24;
        static final int TRANSACTION_getTempWarning = 25;
        static final int TRANSACTION_setTempWarning = 26;
        static final int TRANSACTION_factoryReset = 27;
        static final int TRANSACTION_forbidInstallApk = 28;
        static final int TRANSACTION_setScreenLockState = 29;
        static final int TRANSACTION_getScreenLockState = 30;
        static final int TRANSACTION_setScreenState = 31;
        static final int TRANSACTION_getScreenState = 32;
        static final int TRANSACTION_disableTimer = 33;
        static final int TRANSACTION_enableTimer = 34;
        static final int TRANSACTION_setRemoteLockState = 35;
        static final int TRANSACTION_getRemoteLockState = 36;
        static final int TRANSACTION_setButtonLockState = 37;
        static final int TRANSACTION_getButtonLockState = 38;
        static final int TRANSACTION_radixDisableTimer = 39;
        static final int TRANSACTION_radixEnableTimer = 40;
        static final int TRANSACTION_radixResetTimer = 41;
        static final int TRANSACTION_noPlaybackPlan = 42;
        static final int TRANSACTION_enableKeyPressList = 43;
        static final int TRANSACTION_disableKeyPressList = 44;
        static final int TRANSACTION_getRunningTasksHomeInStackMatch = 45;
        static final int TRANSACTION_getRunningTasksInStackMatch = 46;
        static final int TRANSACTION_getScreenNumberPin = 47;
        static final int TRANSACTION_setUDiskLockStatus = 48;
        static final int TRANSACTION_startKiosk = 49;
        /**
         * Highest code in use; a new method needs a new unused number here, a matching case in
         * onTransact and a Proxy method, since reusing a number routes calls to the wrong case.
         */
        static final int TRANSACTION_quitKiosk = 50;

        /**
         * Construct the stub and attach it to the interface.
         */
        @SuppressWarnings("this-escape")
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on it returns this
            // instance; without it, asInterface would wrap even an in-process Stub in a Proxy and
            // parcel every call.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.landanex.services.ISkgSettings interface,
         * generating a proxy if needed.
         */
        public static ISkgSettings asInterface(IBinder obj) {
            // A null binder, such as one from a service that did not connect, yields null instead
            // of a Proxy.
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder is a Stub in this process whose attachInterface used
            // the same descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In that local case the caller gets the Stub itself, so calls are plain Java calls
            // with no parceling, and the implementation receives the caller's own array and list
            // objects.
            if (((iin != null) && (iin instanceof ISkgSettings))) {
                return ((ISkgSettings) iin);
            }
            // A binder from another process is wrapped in a new Proxy on each call; the Proxy
            // keeps only the IBinder, so creating several is harmless.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, which is what gets handed to other processes.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Both the token check and the INTERFACE_TRANSACTION reply use this descriptor.
            String descriptor = DESCRIPTOR;
            // Only numbered call codes, 1 up to LAST_CALL_TRANSACTION, carry a token; system codes
            // such as INTERFACE_TRANSACTION lie outside this range and skip the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // Reads the token the Proxy wrote first and throws when it does not match, so a
                // request meant for another interface never reaches the switch.
                data.enforceInterface(descriptor);
            }
            switch (code) {
                // Answers a descriptor query with DESCRIPTOR and returns at once, without any
                // exception header.
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(descriptor);
                    return true;
                }
                // Each result case writes the no-exception header before the value, matching the
                // Proxy, which calls readException first and only then reads the result.
                case TRANSACTION_isBootPlanOpen -> {
                    boolean _result = isBootPlanOpen();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_bootPlanOpen -> {
                    boolean _arg0;
                    // Arguments must be read in the order the Proxy wrote them; here a single
                    // boolean.
                    _arg0 = data.readBoolean();
                    // Throws if bytes remain after the arguments, so a request carrying more
                    // fields than this case expects is rejected before the method runs.
                    data.enforceNoDataAvail();
                    bootPlanOpen(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_isShutdownOpen -> {
                    boolean _result = isShutdownOpen();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_shutdownPlanOpen -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    shutdownPlanOpen(_arg0);
                    reply.writeNoException();
                }
                // A list result is written with writeStringList, which the Proxy reads with
                // createStringArrayList; a null list comes back to the caller as null.
                case TRANSACTION_getBootPlans -> {
                    List<String> _result = getBootPlans();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                }
                case TRANSACTION_addBootPlan -> {
                    String _arg0;
                    // readString returns null when the client wrote null, so the implementation
                    // may receive a null plan.
                    _arg0 = data.readString();
                    data.enforceNoDataAvail();
                    addBootPlan(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getShutdownPlans -> {
                    List<String> _result = getShutdownPlans();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                }
                case TRANSACTION_addShutDownPlan -> {
                    String _arg0;
                    _arg0 = data.readString();
                    data.enforceNoDataAvail();
                    addShutDownPlan(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_updateBootPlan -> {
                    int _arg0;
                    String _arg1;
                    // The int index is read before the string, the order updateBootPlan in the
                    // Proxy writes them; swapping these reads would misparse every request.
                    _arg0 = data.readInt();
                    _arg1 = data.readString();
                    data.enforceNoDataAvail();
                    updateBootPlan(_arg0, _arg1);
                    reply.writeNoException();
                }
                case TRANSACTION_updateShutdownPlan -> {
                    int _arg0;
                    String _arg1;
                    // Same int-then-string order as the boot-plan update.
                    _arg0 = data.readInt();
                    _arg1 = data.readString();
                    data.enforceNoDataAvail();
                    updateShutdownPlan(_arg0, _arg1);
                    reply.writeNoException();
                }
                case TRANSACTION_deleteBootPlan -> {
                    int _arg0;
                    // The index reaches deleteBootPlan exactly as the client sent it, negative
                    // values included.
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    deleteBootPlan(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_deleteShutdownPlan -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    deleteShutdownPlan(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_setLanguage -> {
                    int _arg0;
                    // Any int the client sent is passed through; no validation happens in this
                    // case.
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setLanguage(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_setScreenOrientation -> {
                    String _arg0;
                    // The orientation string may be null if the client sent null.
                    _arg0 = data.readString();
                    data.enforceNoDataAvail();
                    setScreenOrientation(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getDeviceInfo -> {
                    // The array is written with writeStringArray and read back by the Proxy with
                    // createStringArray.
                    String[] _result = getDeviceInfo();
                    reply.writeNoException();
                    reply.writeStringArray(_result);
                }
                case TRANSACTION_getRS232Status -> {
                    boolean _result = getRS232Status();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setRS232Status -> {
                    int _arg0;
                    // The int status goes to the service, whose RS232 getter answers with a
                    // boolean.
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setRS232Status(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getWakeUpNetWork -> {
                    boolean _result = getWakeUpNetWork();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setWakeUpNetWork -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setWakeUpNetWork(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getWakeUpSource -> {
                    boolean _result = getWakeUpSource();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setWakeUpSource -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setWakeUpSource(_arg0);
                    reply.writeNoException();
                }
                // Write-only case: there is no matching getter transaction.
                case TRANSACTION_setNoSignalShutDown -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setNoSignalShutDown(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getTempControl -> {
                    boolean _result = getTempControl();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setTempControl -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    setTempControl(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getTempWarning -> {
                    boolean _result = getTempWarning();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setTempWarning -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    setTempWarning(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_factoryReset -> {
                    // factoryReset has no arguments, so nothing is read before the call and no
                    // leftover check is made.
                    boolean _result = factoryReset();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                // Reads a boolean argument and writes a boolean result, the only case in the file
                // that does both.
                case TRANSACTION_forbidInstallApk -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    boolean _result = forbidInstallApk(_arg0);
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setScreenLockState -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    setScreenLockState(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getScreenLockState -> {
                    boolean _result = getScreenLockState();
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_setScreenState -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setScreenState(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getScreenState -> {
                    // Int results are written with writeInt and read by the Proxy with readInt.
                    int _result = getScreenState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                }
                // No arguments are read, so the method runs straight after the token check; the
                // empty reply header still tells the Proxy the call finished.
                case TRANSACTION_disableTimer -> {
                    disableTimer();
                    reply.writeNoException();
                }
                case TRANSACTION_enableTimer -> {
                    enableTimer();
                    reply.writeNoException();
                }
                case TRANSACTION_setRemoteLockState -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setRemoteLockState(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getRemoteLockState -> {
                    int _result = getRemoteLockState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                }
                case TRANSACTION_setButtonLockState -> {
                    int _arg0;
                    _arg0 = data.readInt();
                    data.enforceNoDataAvail();
                    setButtonLockState(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_getButtonLockState -> {
                    int _result = getButtonLockState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                }
                // These three timer cases follow the same no-argument pattern as disableTimer and
                // enableTimer, under their own codes.
                case TRANSACTION_radixDisableTimer -> {
                    radixDisableTimer();
                    reply.writeNoException();
                }
                case TRANSACTION_radixEnableTimer -> {
                    radixEnableTimer();
                    reply.writeNoException();
                }
                case TRANSACTION_radixResetTimer -> {
                    radixResetTimer();
                    reply.writeNoException();
                }
                case TRANSACTION_noPlaybackPlan -> {
                    noPlaybackPlan();
                    reply.writeNoException();
                }
                case TRANSACTION_enableKeyPressList -> {
                    String[] _arg0;
                    // createStringArray returns null when the client wrote a null array, so the
                    // implementation must accept a null keys argument.
                    _arg0 = data.createStringArray();
                    data.enforceNoDataAvail();
                    String _result = enableKeyPressList(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                }
                case TRANSACTION_disableKeyPressList -> {
                    String[] _arg0;
                    _arg0 = data.createStringArray();
                    data.enforceNoDataAvail();
                    String _result = disableKeyPressList(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                }
                // Package name first, class name second, matching the Proxy's write order.
                case TRANSACTION_getRunningTasksHomeInStackMatch -> {
                    String _arg0;
                    String _arg1;
                    _arg0 = data.readString();
                    _arg1 = data.readString();
                    data.enforceNoDataAvail();
                    boolean _result = getRunningTasksHomeInStackMatch(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                case TRANSACTION_getRunningTasksInStackMatch -> {
                    String _arg0;
                    String _arg1;
                    _arg0 = data.readString();
                    _arg1 = data.readString();
                    data.enforceNoDataAvail();
                    boolean _result = getRunningTasksInStackMatch(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeBoolean(_result);
                }
                // A null PIN string from the implementation is written as null and read back as
                // null by the Proxy.
                case TRANSACTION_getScreenNumberPin -> {
                    String _result = getScreenNumberPin();
                    reply.writeNoException();
                    reply.writeString(_result);
                }
                case TRANSACTION_setUDiskLockStatus -> {
                    boolean _arg0;
                    _arg0 = data.readBoolean();
                    data.enforceNoDataAvail();
                    setUDiskLockStatus(_arg0);
                    reply.writeNoException();
                }
                case TRANSACTION_startKiosk -> {
                    startKiosk();
                    reply.writeNoException();
                }
                case TRANSACTION_quitKiosk -> {
                    quitKiosk();
                    reply.writeNoException();
                }
                // Codes not listed above go to Binder.onTransact, which handles the standard
                // system transactions and returns false for anything else.
                default -> {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Every case that does not return on its own ends here, reporting that the code was
            // handled.
            return true;
        }

        /**
         * Client side used when the service lives in another process; each method builds one
         * request, sends it synchronously and unpacks the reply.
         */
        private static class Proxy implements ISkgSettings {
            /**
             * The remote binder every call is sent through; it is set once in the constructor and
             * never changed.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answers from the local constant without any IPC; it is not part of the interface, so
             * callers need a Proxy reference to use it.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isBootPlanOpen() throws RemoteException {
                // Parcels come from a shared pool and must be returned with recycle, which the
                // finally block below does.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token has to be written first, because enforceInterface reads it before
                    // any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call: the thread blocks until the service has
                    // run the method and filled the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isBootPlanOpen, data, reply, 0);
                    // Reads the header written by writeNoException and rethrows an exception the
                    // service reported, so a failed call never reaches the readBoolean below.
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws; the result was already copied out, so it survives the
                    // recycle.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void bootPlanOpen(boolean isOpen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument follows the token in the exact order onTransact reads it.
                    data.writeBoolean(isOpen);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_bootPlanOpen, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isShutdownOpen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isShutdownOpen, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;

            }

            @Override
            public void shutdownPlanOpen(boolean isOpen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBoolean(isOpen);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_shutdownPlanOpen, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getBootPlans() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<String> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBootPlans, data, reply, 0);
                    reply.readException();
                    // Builds a new list from the reply; a list written as null on the service side
                    // becomes null here.
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void addBootPlan(String plan) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null plan is written as null and read back as null by onTransact.
                    data.writeString(plan);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addBootPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getShutdownPlans() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<String> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getShutdownPlans, data, reply, 0);
                    reply.readException();
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void addShutDownPlan(String plan) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(plan);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addShutDownPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateBootPlan(int index, String plan) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The index goes before the plan, the same order onTransact reads them in.
                    data.writeInt(index);
                    data.writeString(plan);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateBootPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateShutdownPlan(int index, String plan) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeString(plan);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateShutdownPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void deleteBootPlan(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the index follows the token; the reply carries just the exception
                    // header.
                    data.writeInt(index);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_deleteBootPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void deleteShutdownPlan(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_deleteShutdownPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLanguage(int language) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The language int is written unchanged; the Proxy adds no validation.
                    data.writeInt(language);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setLanguage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setScreenOrientation(String orientation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(orientation);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setScreenOrientation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getDeviceInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDeviceInfo, data, reply, 0);
                    reply.readException();
                    // The array is rebuilt from the reply, so the caller gets a fresh copy that is
                    // independent of the service's own array.
                    _result = reply.createStringArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getRS232Status() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRS232Status, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setRS232Status(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The status int is sent as given, even though the getter returns a boolean.
                    data.writeInt(status);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setRS232Status, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getWakeUpNetWork() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWakeUpNetWork, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setWakeUpNetWork(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setWakeUpNetWork, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getWakeUpSource() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWakeUpSource, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setWakeUpSource(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setWakeUpSource, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setNoSignalShutDown(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Write-only call: the reply holds only the exception header.
                    data.writeInt(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setNoSignalShutDown, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getTempControl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTempControl, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setTempControl(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBoolean(enabled);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setTempControl, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getTempWarning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTempWarning, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setTempWarning(boolean state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBoolean(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setTempWarning, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean factoryReset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_factoryReset, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean forbidInstallApk(boolean forbid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean argument is written after the token; the boolean result is read
                    // only after readException succeeds.
                    data.writeBoolean(forbid);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_forbidInstallApk, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setScreenLockState(boolean istart) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBoolean(istart);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setScreenLockState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getScreenLockState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getScreenLockState, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setScreenState(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setScreenState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getScreenState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getScreenState, data, reply, 0);
                    reply.readException();
                    // Reads the int written by writeInt in the service's reply.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void disableTimer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No-argument calls still send the token, because onTransact checks it for
                    // every numbered code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_disableTimer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void enableTimer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_enableTimer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRemoteLockState(int pType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int lock type is written unchanged after the token.
                    data.writeInt(pType);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setRemoteLockState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getRemoteLockState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRemoteLockState, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;

            }

            @Override
            public void setButtonLockState(int pType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pType);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setButtonLockState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getButtonLockState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getButtonLockState, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;

            }

            @Override
            public void radixDisableTimer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same no-argument pattern as disableTimer, under its own code 39.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_radixDisableTimer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void radixEnableTimer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_radixEnableTimer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void radixResetTimer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_radixResetTimer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void noPlaybackPlan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_noPlaybackPlan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String enableKeyPressList(String[] keys) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The whole key array is written in one piece; a null array is sent as null.
                    data.writeStringArray(keys);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_enableKeyPressList, data, reply, 0);
                    reply.readException();
                    // The single string result is read only after the exception header has been
                    // checked.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String disableKeyPressList(String[] keys) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(keys);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_disableKeyPressList, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getRunningTasksHomeInStackMatch(String packageName, String className)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Package name first, class name second; onTransact reads them in this order.
                    data.writeString(packageName);
                    data.writeString(className);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRunningTasksHomeInStackMatch, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getRunningTasksInStackMatch(String packageName, String className) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(className);
                    // Same layout as the Home variant, sent under code 46.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRunningTasksInStackMatch, data, reply, 0);
                    reply.readException();
                    _result = reply.readBoolean();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getScreenNumberPin() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getScreenNumberPin, data, reply, 0);
                    reply.readException();
                    // The PIN string may be null if the service returned null.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setUDiskLockStatus(boolean locked) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The lock flag is written as a boolean, matching the readBoolean in
                    // onTransact.
                    data.writeBoolean(locked);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setUDiskLockStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startKiosk() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startKiosk, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void quitKiosk() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Last Proxy method; like the other no-argument calls it still waits for the
                    // reply header before returning.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_quitKiosk, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Default implementation that does nothing and returns default values.
     */
    class Default implements ISkgSettings {
        /**
         * Each setter and action here is empty and each query returns null, false or 0, so code
         * holding a Default sees every call succeed while nothing changes.
         */
        @Override
        public void addBootPlan(String plan) throws RemoteException {
        }

        @Override
        public void addShutDownPlan(String plan) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // No Binder stands behind this class, so there is nothing to hand to another process
            // or to pass to asInterface.
            return null;
        }

        @Override
        public void bootPlanOpen(boolean isOpen) throws RemoteException {
        }

        @Override
        public void deleteBootPlan(int index) throws RemoteException {
        }

        @Override
        public void deleteShutdownPlan(int index) throws RemoteException {
        }

        @Override
        public String disableKeyPressList(String[] keys) throws RemoteException {
            // Returns null rather than an empty string, so callers that use the result must check
            // for null.
            return null;
        }

        @Override
        public void disableTimer() throws RemoteException {
        }

        @Override
        public String enableKeyPressList(String[] keys) throws RemoteException {
            return null;
        }

        @Override
        public void enableTimer() throws RemoteException {
        }

        @Override
        public boolean factoryReset() throws RemoteException {
            // Reports false without resetting anything.
            return false;
        }

        @Override
        public boolean forbidInstallApk(boolean forbid) throws RemoteException {
            // Returns false whatever the argument.
            return false;
        }

        @Override
        public List<String> getBootPlans() throws RemoteException {
            // Returns null rather than an empty list, so code that iterates the result needs a
            // null check.
            return null;
        }

        @Override
        public int getButtonLockState() throws RemoteException {
            // Returns 0 as the lock state; nothing is stored between calls.
            return 0;
        }

        @Override
        public String[] getDeviceInfo() throws RemoteException {
            // Returns null rather than an empty array.
            return null;
        }

        @Override
        public boolean getRS232Status() throws RemoteException {
            return false;
        }

        @Override
        public int getRemoteLockState() throws RemoteException {
            return 0;
        }

        @Override
        public boolean getRunningTasksHomeInStackMatch(String packageName, String className) throws RemoteException {
            // Reports no match for any package and class pair.
            return false;
        }

        @Override
        public boolean getRunningTasksInStackMatch(String packageName, String className) throws RemoteException {
            return false;
        }

        @Override
        public boolean getScreenLockState() throws RemoteException {
            return false;
        }

        @Override
        public String getScreenNumberPin() throws RemoteException {
            // Returns null for the PIN.
            return null;
        }

        @Override
        public int getScreenState() throws RemoteException {
            // Returns 0 whatever setScreenState was given, since the setter stores nothing.
            return 0;
        }

        @Override
        public List<String> getShutdownPlans() throws RemoteException {
            // Same null-instead-of-empty-list result as getBootPlans.
            return null;
        }

        @Override
        public boolean getTempControl() throws RemoteException {
            return false;
        }

        @Override
        public boolean getTempWarning() throws RemoteException {
            return false;
        }

        @Override
        public boolean getWakeUpNetWork() throws RemoteException {
            return false;
        }

        @Override
        public boolean getWakeUpSource() throws RemoteException {
            return false;
        }

        @Override
        public boolean isBootPlanOpen() throws RemoteException {
            // Reports the boot plan as not open, whatever bootPlanOpen was given.
            return false;
        }

        @Override
        public boolean isShutdownOpen() throws RemoteException {
            return false;
        }

        @Override
        public void noPlaybackPlan() throws RemoteException {
        }

        @Override
        public void quitKiosk() throws RemoteException {
        }

        @Override
        public void radixDisableTimer() throws RemoteException {
        }

        @Override
        public void radixEnableTimer() throws RemoteException {
        }

        @Override
        public void radixResetTimer() throws RemoteException {
        }

        /**
         * Empty, so getButtonLockState keeps returning 0 after this call.
         */
        @Override
        public void setButtonLockState(int pType) throws RemoteException {
        }

        @Override
        public void setLanguage(int language) throws RemoteException {
        }

        @Override
        public void setNoSignalShutDown(int state) throws RemoteException {
        }

        @Override
        public void setRS232Status(int status) throws RemoteException {
        }

        @Override
        public void setRemoteLockState(int pType) throws RemoteException {
        }

        @Override
        public void setScreenLockState(boolean istart) throws RemoteException {
        }

        @Override
        public void setScreenOrientation(String orientation) throws RemoteException {
        }

        @Override
        public void setScreenState(int state) throws RemoteException {
        }

        @Override
        public void setTempControl(boolean enabled) throws RemoteException {
        }

        @Override
        public void setTempWarning(boolean state) throws RemoteException {
        }

        @Override
        public void setUDiskLockStatus(boolean locked) throws RemoteException {
        }

        @Override
        public void setWakeUpNetWork(int state) throws RemoteException {
        }

        @Override
        public void setWakeUpSource(int state) throws RemoteException {
        }

        @Override
        public void shutdownPlanOpen(boolean isOpen) throws RemoteException {
        }

        @Override
        public void startKiosk() throws RemoteException {
        }

        /**
         * Ignores both the index and the plan.
         */
        @Override
        public void updateBootPlan(int index, String plan) throws RemoteException {
        }

        /**
         * Last member of Default, empty like the other plan updates.
         */
        @Override
        public void updateShutdownPlan(int index, String plan) throws RemoteException {
        }
    }
}
