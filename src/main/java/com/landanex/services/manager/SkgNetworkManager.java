package com.landanex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.landanex.services.ISkgNetwork;
import com.landanex.services.ISkgService;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Process-wide access to the network interface obtained from "skg_service". Each call catches
 * RemoteException, or the null of a missing service, logs it, and returns null or false where it
 * has a result.
 */
public class SkgNetworkManager {

    private static volatile ISkgNetwork        mSkgNetworkService;
    private static volatile SkgNetworkManager  mSkgNetworkManager;

    /**
     * On death the stale reference is dropped and a fresh one is fetched. The null check makes a
     * repeated notification do nothing once the reference is cleared.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            SentryLogcatAdapter.e("SkgNetworkManager", "------------deathRecipient binderDied------------");
            if (mSkgNetworkService != null) {
                mSkgNetworkService.asBinder().unlinkToDeath(this, 0);
                mSkgNetworkService = null;

                try {
                    // Short 100 ms pause before rebinding, so the restarted service has a moment
                    // to register again. Interruption is only logged.
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bindSkgNetworkService();
            }
        }
    };

    private SkgNetworkManager() {
        bindSkgNetworkService();
    }

    /**
     * Double-checked creation. The constructor binds once, and later rebinds come only from the
     * death recipient.
     */
    public static SkgNetworkManager getInstance() {
        if (mSkgNetworkManager == null) {
            synchronized (SkgNetworkManager.class) {
                if (mSkgNetworkManager == null) {
                    mSkgNetworkManager = new SkgNetworkManager();
                }
            }
        } else if (mSkgNetworkService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindSkgNetworkService();
        }
        return mSkgNetworkManager;
    }

    /**
     * The death link is placed on the network interface's binder, the one binderDied unlinks,
     * after the sub-interface is fetched. When the service is missing or fetching throws, no link
     * is made and the reference is cleared.
     */
    private static void bindSkgNetworkService() {
        IBinder binder = ServiceManager.getService("skg_service");
        ISkgService skgService = ISkgService.Stub.asInterface(binder);
        try {
            mSkgNetworkService = skgService.getSkgNetwork();
            mSkgNetworkService.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            mSkgNetworkService = null;
            return;
        }
    }

    public void setWifiEnable(boolean enable) {
        try {
            mSkgNetworkService.setWifiEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setWiredEnable(boolean enable) {
        try {
            mSkgNetworkService.setWiredEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setHotspotEnable(boolean enable) {
        try {
            mSkgNetworkService.setHotspotEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the remote call fails, as well as whatever the service returns.
     */
    public String getWifiPassword(String ssid) {
        try {
            return mSkgNetworkService.getWifiPassword(ssid);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isHotspotOpen() {
        try {
            return mSkgNetworkService.isHotspotOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isWirelessOpen() {
        try {
            return mSkgNetworkService.isWirelessOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isWiredOpen() {
        try {
            return mSkgNetworkService.isWiredOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
