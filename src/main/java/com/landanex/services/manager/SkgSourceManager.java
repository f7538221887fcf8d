package com.landanex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.landanex.services.ISkgService;
import com.landanex.services.ISkgSource;
import com.landanex.services.utils.DebugLog;

/**
 * Singleton wrapper over the ISkgSource binder taken from "skg_service". On RemoteException, or
 * with no service, each call returns a preset default instead of throwing.
 */
public class SkgSourceManager {
    /**
     * Source ids passed to setSource and setBootSource and returned by the getters. The service
     * defines what each value means.
     */
    public static final int INPUT_SOURCE_ANDROID = 0;
    public static final int INPUT_SOURCE_HDMI1 = 1;
    public static final int INPUT_SOURCE_HDMI2 = 2;
    public static final int INPUT_SOURCE_OPS = 3;
    public static final int INPUT_SOURCE_SDI = 4;
    public static final int INPUT_SOURCE_DP = 5;
    public static final int INPUT_SOURCE_TYPEC = 6;

    private static volatile SkgSourceManager mSkgSourceManager;

    private static volatile ISkgSource mSkgSourceService;

    /**
     * Clears the cached interface, waits 100 ms, then looks up "skg_service" again. The recipient
     * is linked to the source interface's binder.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            DebugLog.debug("SkgSourceManager------------deathRecipient binderDied------------");
            if (null == mSkgSourceService) {
                return;
            }
            mSkgSourceService.asBinder().unlinkToDeath(this, 0);
            mSkgSourceService = null;
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindSkgSourceService();
        }
    };

    private SkgSourceManager() {
        bindSkgSourceService();
    }

    /**
     * Double-checked lazy init. The field is volatile.
     */
    public static SkgSourceManager getInstance() {
        if (mSkgSourceManager == null) {
            synchronized (SkgSourceManager.class) {
                if (mSkgSourceManager == null) {
                    mSkgSourceManager = new SkgSourceManager();

                }
            }
        } else if (mSkgSourceService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindSkgSourceService();
        }
        return mSkgSourceManager;
    }

    /**
     * If getSkgSource throws, the death link is skipped and the interface is cleared; later calls
     * return their defaults until getInstance binds again.
     */
    private static void bindSkgSourceService() {
        final IBinder binder = ServiceManager.getService("skg_service");

        try {
            final ISkgService service = ISkgService.Stub.asInterface(binder);
            mSkgSourceService  = service.getSkgSource();
            mSkgSourceService.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            mSkgSourceService = null;
        }
    }

    public boolean setSource(int currentSource) {
        boolean result  = false;

        try {
            result = mSkgSourceService.setSource(currentSource);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean setBootSource(int source) {
        boolean result = false;

        try {
            result  = mSkgSourceService.setBootSource(source);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Falls back to INPUT_SOURCE_ANDROID when the call fails. A failure is therefore
     * indistinguishable from an Android boot source.
     */
    public int getBootSource() {
         int source = INPUT_SOURCE_ANDROID;

        try {
            source = mSkgSourceService.getBootSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return source;
    }

    /**
     * Falls back to INPUT_SOURCE_ANDROID when the call fails.
     */
    public int getCurrentSource() {
        int source = INPUT_SOURCE_ANDROID;

        try {
            source = mSkgSourceService.getCurrentSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return source;
    }

    public boolean getSourceAutoJump() {
        boolean result = false;

        try {
            result  = mSkgSourceService.getSourceAutoJump();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void setSourceAutoJump(boolean autoJump) {
        try {
            mSkgSourceService.setSourceAutoJump(autoJump);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setSourcePriority(String priority) {
        try {
            mSkgSourceService.setSourcePriority(priority);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public String getSourcePriority() {
        // Comma-separated list of source names. This local order is returned only when the remote
        // call throws.
        String priority = "HDMI1,HDMI2,OPS,TYPEC,DP";

        try {
            priority = mSkgSourceService.getSourcePriority();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return priority;
    }

    /**
     * On failure this returns three null entries.
     */
    public String[] getSourceInfo() {
        String[] info = new String[3];

        try {
            info = mSkgSourceService.getSourceInfo();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return info;
    }

}
