/*
 * Gives the process one shared entry point to the picture interface, which it fetches through the
 * "skg_service" registered in ServiceManager. The interface reference is a static volatile field
 * that every forwarding method reads. The death recipient clears it and rebinds, and getInstance
 * binds again whenever it finds the field null. Each getter and setter forwards one call. It
 * catches RemoteException, and also the NullPointerException raised while no interface is held,
 * logs the stack trace, and returns 0, false or nothing. A caller therefore cannot tell a failed
 * call from a real 0 or a refused setting.
 */
package com.landanex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.landanex.services.ISkgPicture;
import com.landanex.services.ISkgService;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * 图像管理器
 */
public class SkgPictureManager {

    /**
     * Null after a failed bind and between a death and a successful rebind. Calls made then throw
     * a NullPointerException inside their try block and return the fallback value.
     */
    private static volatile ISkgPicture       mSkgPictureService;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SkgPictureManager mSkgPictureManager;

    /**
     * Runs when the process hosting the picture interface dies; it is linked in
     * bindSkgPictureService.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            SentryLogcatAdapter.e("SkgPictureManager", "------------deathRecipient binderDied------------");
            // The null check makes a death notice that arrives after the field was already cleared
            // do nothing.
            if (mSkgPictureService != null) {
                // Unlinking from the dead binder before dropping it keeps that binder from holding
                // this recipient.
                mSkgPictureService.asBinder().unlinkToDeath(this, 0);
                mSkgPictureService = null;

                try {
                    // Gives the service 100 ms to come back before rebinding. If it is still
                    // absent, the bind leaves the field null and a later getInstance call tries
                    // again.
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bindSkgPictureService();
            }
        }
    };

    /**
     * Binding happens once, at first creation. If it fails, the instance still exists with a null
     * interface.
     */
    private SkgPictureManager() {
        bindSkgPictureService();
    }

    /**
     * The lock covers only creation. The retry branch runs outside it, asking ServiceManager again
     * on each call while the interface is null.
     */
    public static SkgPictureManager getInstance() {
        if (mSkgPictureManager == null) {
            synchronized (SkgPictureManager.class) {
                if (mSkgPictureManager == null) {
                    mSkgPictureManager = new SkgPictureManager();
                }
            }
        } else if (mSkgPictureService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindSkgPictureService();
        }
        // Never null once created, even when no interface is bound.
        return mSkgPictureManager;
    }

    /**
     * Fetches the picture interface through the top-level "skg_service" and watches its binder
     * for death. A missing service or a RemoteException clears the reference and adds no link.
     */
    private static void bindSkgPictureService() {
        // getService returns null when "skg_service" is not registered. asInterface then returns
        // null, and the call below throws a NullPointerException that the catch handles.
        IBinder binder = ServiceManager.getService("skg_service");
        ISkgService skgService = ISkgService.Stub.asInterface(binder);
        try {
            // A null result from getSkgPicture also fails on the next line and ends in the same
            // catch.
            mSkgPictureService = skgService.getSkgPicture();
            // The death link goes on the picture interface's own binder, the same one binderDied
            // unlinks, not on the top-level service binder.
            mSkgPictureService.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            // Clears a value that may have been assigned before linkToDeath threw, so no unlinked
            // reference stays in use.
            mSkgPictureService = null;
            return;
        }
    }

    /**
     * Returns 0 when unbound or when the call fails, so 0 is ambiguous to callers.
     */
    public int getPictureMode() {
        try {
            return mSkgPictureService.getPictureMode();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * false covers both a service that returned false and a call that never reached it.
     */
    public boolean setPictureMode(int mode) {
        try {
            return mSkgPictureService.setPictureMode(mode);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * All four values travel in one call, in this order, so they are applied together or the whole
     * call fails.
     */
    public boolean setUserPictureMode(int contrast, int brightness, int saturation, int sharpness) {
        try {
            return mSkgPictureService.setUserPictureMode(contrast, brightness, saturation, sharpness);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getContrast() {
        try {
            return mSkgPictureService.getContrast();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setContrast(int value) {
        try {
            return mSkgPictureService.setContrast(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getBrightness() {
        try {
            return mSkgPictureService.getBrightness();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setBrightness(int value) {
        try {
            return mSkgPictureService.setBrightness(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getSaturation() {
        try {
            return mSkgPictureService.getSaturation();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setSaturation(int value) {
        try {
            return mSkgPictureService.setSaturation(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getSharpness() {
        try {
            return mSkgPictureService.getSharpness();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setSharpness(int value) {
        try {
            return mSkgPictureService.setSharpness(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorTemperature() {
        try {
            return mSkgPictureService.getColorTemperature();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorTemperature(int value) {
        try {
            return mSkgPictureService.setColorTemperature(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the three channel values in one call, in the order R, G, B.
     */
    public boolean setUserColorTemperature(int rValue, int gValue, int bValue) {
        try {
            return mSkgPictureService.setUserColorTemperature(rValue, gValue, bValue);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each gain and offset getter takes a type argument that its setter lacks; the argument is
     * passed through unchanged and 0 is returned on failure.
     */
    public int getColorRgain(int type) {
        try {
            return mSkgPictureService.getColorRgain(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Passes only the value, and a failed call returns false.
     */
    public boolean setColorRgain(int value) {
        try {
            return mSkgPictureService.setColorRgain(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorGgain(int type) {
        try {
            return mSkgPictureService.getColorGgain(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorGgain(int value) {
        try {
            return mSkgPictureService.setColorGgain(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorBgain(int type) {
        try {
            return mSkgPictureService.getColorBgain(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorBgain(int value) {
        try {
            return mSkgPictureService.setColorBgain(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorRoffset(int type) {
        try {
            return mSkgPictureService.getColorRoffset(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorRoffset(int value) {
        try {
            return mSkgPictureService.setColorRoffset(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorGoffset(int type) {
        try {
            return mSkgPictureService.getColorGoffset(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorGoffset(int value) {
        try {
            return mSkgPictureService.setColorGoffset(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getColorBoffset(int type) {
        try {
            return mSkgPictureService.getColorBoffset(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setColorBoffset(int value) {
        try {
            return mSkgPictureService.setColorBoffset(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same fallback as the other getters: 0 when the interface is missing or the call throws.
     */
    public int getZoomMode() {
        try {
            return mSkgPictureService.getZoomMode();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setZoomMode(int mode) {
        try {
            return mSkgPictureService.setZoomMode(mode);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getBacklight() {
        try {
            return mSkgPictureService.getBacklight();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The value goes to the service as given, with no range check here.
     */
    public boolean setBacklight(int value) {
        try {
            return mSkgPictureService.setBacklight(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }


    public int getColorRange() {
        try {
            return mSkgPictureService.getColorRange();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Passes the mode unchanged; failure returns false.
     */
    public boolean setColorRange(int mode) {
        try {
            return mSkgPictureService.setColorRange(mode);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getGamma() {
        try {
            return mSkgPictureService.getGamma();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean setGamma(int value) {
        try {
            return mSkgPictureService.setGamma(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getHdr() {
        try {
            return mSkgPictureService.getHdr();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Unlike the other setters, this returns nothing, so a failure is only logged and the caller
     * is not told.
     */
    public void setHdr(int value) {
        try {
            mSkgPictureService.setHdr(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure returns 0.
     */
    public int getEDIDVersion() {
        try {
            return mSkgPictureService.getEDIDVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Failure returns false, as in the other setters.
     */
    public boolean setEDIDVersion(int value) {
        try {
            return mSkgPictureService.setEDIDVersion(value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
