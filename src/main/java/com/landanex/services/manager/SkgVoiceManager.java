/*
 * Gives callers plain audio settings values from a system binder service and hides binder
 * failures. getInstance builds one instance whose constructor binds the voice interface into a
 * static volatile field and links a death recipient to it. That recipient, or getInstance on a
 * later call, binds again when the field is null. Each volume, balance, bass, treble, output and
 * listening wrapper reads the field, forwards its arguments, and returns the service's answer or a
 * preset default.
 */
package com.landanex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.landanex.services.ISkgService;
import com.landanex.services.ISkgVoice;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Singleton wrapper over the ISkgVoice binder taken from "skg_service". On RemoteException, or
 * with no service, each getter returns 0, false or -1, and each setter returns false.
 */
public class SkgVoiceManager {
    /**
     * Written only under the class lock and never cleared.
     */
    private static volatile SkgVoiceManager mSkgVoiceManager;

    // 声音模式效果
    public static final int SOUND_MODE_STANDARD = 0;
    public static final int SOUND_MODE_MUSIC = 1;
    public static final int SOUND_MODE_NEWS = 2;
    public static final int SOUND_MODE_MOVIE = 3;
    public static final int SOUND_MODE_GAME = 4;
    public static final int SOUND_MODE_CUSTOM = 5;

    // EQ效果
    public static final int EQ_SOUND_MODE_EFFECT_120HZ = 0;
    public static final int EQ_SOUND_MODE_EFFECT_500HZ = 1;
    public static final int EQ_SOUND_MODE_EFFECT_1500HZ = 2;
    public static final int EQ_SOUND_MODE_EFFECT_5KHZ = 3;
    public static final int EQ_SOUND_MODE_EFFECT_10KHZ = 4;

    /**
     * Read by every wrapper and replaced from the death callback, so it is volatile. Null sends
     * each wrapper into its NullPointerException catch.
     */
    private static volatile ISkgVoice mSkgVoiceService;

    /**
     * Linked to the voice interface's binder. On death it drops the cached voice interface, sleeps
     * 100 ms so the service can come back, and then rebinds.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            SentryLogcatAdapter.e("SkgVoiceManager", "------------deathRecipient binderDied------------");
            // There is nothing to unlink when the field is already cleared. The rebind is then
            // left to getInstance.
            if (null == mSkgVoiceService) {
                return;
            }
            mSkgVoiceService.asBinder().unlinkToDeath(this, 0);
            mSkgVoiceService = null;
            try {
                // Blocks the thread running binderDied for 100 ms before the new lookup.
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A lookup that still finds no service leaves the field null and links no recipient.
            bindSkgVoiceService();
        }
    };

    private SkgVoiceManager() {
        bindSkgVoiceService();
    }

    /**
     * Double-checked lazy init. The field is volatile.
     */
    public static SkgVoiceManager getInstance() {
        if (mSkgVoiceManager == null) {
            synchronized (SkgVoiceManager.class) {
                // Second check under the lock, so racing callers create only one instance.
                if (mSkgVoiceManager == null) {
                    mSkgVoiceManager = new SkgVoiceManager();

                }
            }
        } else if (mSkgVoiceService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindSkgVoiceService();
        }
        return mSkgVoiceManager;
    }

    /**
     * If the lookup or getSkgVoice fails, mSkgVoiceService is null and no death link is set.
     * Later calls then return their defaults until getInstance binds again.
     */
    private static void bindSkgVoiceService() {
        final IBinder binder = ServiceManager.getService("skg_service");

        try {
            // A missing service gives a null binder and so a null interface here. The
            // NullPointerException on the next line is the catch's path for that case.
            final ISkgService service = ISkgService.Stub.asInterface(binder);
            mSkgVoiceService = service.getSkgVoice();
            mSkgVoiceService.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            // Also drops an interface whose linkToDeath failed because its binder was already
            // dead.
            mSkgVoiceService = null;
        }
    }

    public int getVolume() {
        // A failed read and a service value of 0 look the same to the caller. Balance, bass and
        // treble share this default.
        int result = 0;

        try {
            result = mSkgVoiceService.getVolume();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Both arguments are forwarded unchanged, and no range check on vol happens here. False means
     * either rejection by the service or a failed call.
     */
    public boolean setVolume(int vol, boolean flag) {
        boolean result = false;

        try {
            result = mSkgVoiceService.setVolume(vol, flag);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int getBalance() {
        int result = 0;

        try {
            result = mSkgVoiceService.getBalance();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean setBalance(int balance) {
        boolean result = false;

        try {
            result = mSkgVoiceService.setBalance(balance);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int getBass() {
        int result = 0;
        try {
            result = mSkgVoiceService.getBass();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean setBass(int bass) {
        boolean result = false;

        try {
            result = mSkgVoiceService.setBass(bass);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int getTreble() {
        int result = 0;

        try {
            result = mSkgVoiceService.getTreble();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean setTreble(int treble) {
        boolean result = false;

        try {
            result = mSkgVoiceService.setTreble(treble);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean setOutputDevice(int outputDevice) {
        boolean result  = false;

        try {
            result = mSkgVoiceService.setOutputDevice(outputDevice);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int getOutputDevice() {
        // Unlike the level getters, this one falls back to -1 rather than 0.
        int outputDevice = -1;

        try {
            outputDevice = mSkgVoiceService.getOutputDevice();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return  outputDevice;
    }

    /**
     * The only wrapper here with no result, so a failed call shows only as a printed stack trace.
     */
    public void setListeningModel(boolean status) {
        try {
            mSkgVoiceService.setListeningModel(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getListeningModel() {
        boolean status = false;

        try {
            status = mSkgVoiceService.getListeningModel();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

}
