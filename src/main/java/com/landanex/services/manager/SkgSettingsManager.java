/*
 * Wraps the settings part of a system binder service so callers get plain values instead of binder
 * exceptions. getInstance creates one instance, and its constructor calls bindSkgService. That
 * method looks the service up, stores its settings interface in a static volatile field and links
 * a death recipient to it. When the remote side dies, the recipient clears the field, waits and
 * binds again, and getInstance also retries whenever it finds the field null. Each wrapper method
 * reads that shared field, forwards its arguments unchanged, and keeps a preset default on a
 * binder error or a null interface.
 */
package com.landanex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.landanex.services.ISkgService;
import com.landanex.services.ISkgSettings;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton that forwards each call to the ISkgSettings binder obtained from the
 * "skg_service" system service. Every wrapper catches RemoteException, or the null of a
 * missing service, and returns the preset default, so a failed call looks like a normal "false",
 * "-1" or empty result to the caller.
 */
public class SkgSettingsManager {
    /**
     * Assigned only under the class lock in getInstance and never cleared, so the one instance
     * outlives any number of service rebinds.
     */
    private static volatile SkgSettingsManager mSkgSettingsManager;
    /**
     * Instance tag, used only by the null-service log in isBootPlanOpen. The death recipient logs
     * under its own literal because it is a static anonymous class and cannot reach this instance
     * field.
     */
    private String TAG = "SkgSettingsManager";

    /**
     * Read by every wrapper, and replaced by bindSkgService and the death recipient, possibly on
     * another thread. Volatile makes a rebind visible to callers without locking. Null means there
     * is no usable binder, and each wrapper then lands in its NullPointerException catch.
     */
    private static volatile ISkgSettings mSkgSettingsService;

    /**
     * Static, so one recipient serves every rebind. It is linked to the settings sub-binder, and
     * reacts when the "skg_service" process dies.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            SentryLogcatAdapter.e("SkgSettingsManager", "------------deathRecipient binderDied------------");
            // An already cleared field leaves nothing to unlink. This early return also skips the
            // rebind, so the retry is left to the next getInstance call.
            if (mSkgSettingsService == null) {
                return;
            }
            // Unlinks through the settings interface's binder, the one bindSkgService linked.
            mSkgSettingsService.asBinder().unlinkToDeath(this, 0);
            // Cleared before the wait, so wrapper calls made during the 100 ms go straight to
            // their defaults.
            mSkgSettingsService = null;
            try {
                // Blocks the thread running binderDied for 100 ms before the new lookup. An
                // interrupt is only printed, and the rebind still runs.
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the service is not registered again yet, this bind leaves the field null and
            // links no new recipient, so recovery then depends on getInstance.
            bindSkgService();
        }
    };

    private SkgSettingsManager() {
        // A failed bind here does not stop construction: the instance is still published with a
        // null interface.
        bindSkgService();
    }

    /**
     * Double-checked lazy creation. The field is volatile, so no thread sees a partly built
     * instance.
     */
    public static SkgSettingsManager getInstance() {
        // Lock-free fast path once the instance exists.
        if (mSkgSettingsManager == null) {
            synchronized (SkgSettingsManager.class) {
                // Rechecked under the lock so two threads that both saw null create only one
                // instance.
                if (mSkgSettingsManager == null) {
                    mSkgSettingsManager = new SkgSettingsManager();

                }
            }
        } else if (mSkgSettingsService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindSkgService();
        }
        // Returned even while the service is unbound, so a non-null instance does not mean that
        // calls will reach the service.
        return mSkgSettingsManager;
    }

    /**
     * Looks up "skg_service" and takes the settings sub-interface from it. A missing service or a
     * RemoteException is logged and clears mSkgSettingsService.
     */
    private static void bindSkgService() {
        // Returns null when no service of that name is registered.
        final IBinder binder = ServiceManager.getService("skg_service");

        try {
            // asInterface of a null binder yields null, so the next call throws
            // NullPointerException and the catch clears the field. That is how an absent service
            // is handled.
            final ISkgService service = ISkgService.Stub.asInterface(binder);
            mSkgSettingsService = service.getSkgSettings();
            // Linking happens after the interface is stored. If getSkgSettings throws, no death
            // link is made; getInstance binds again.
            mSkgSettingsService.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            // Also covers linkToDeath throwing RemoteException for a binder that has already died.
            // The interface stored just before is discarded, so no wrapper keeps using it.
            mSkgSettingsService = null;
        }
    }

    public boolean isBootPlanOpen() {
        // False is both the failure default and a real answer, so a caller cannot tell a failed
        // call from a closed plan.
        boolean result = false;

        try {
            // Only logs. The next line still dereferences the field; the NullPointerException of a
            // null service is caught below, so false is returned.
            if(mSkgSettingsService == null) {
                Log.d(TAG,"isBootPlanOpen" + " mSkgSettingsService is null");
            }
            result = mSkgSettingsService.isBootPlanOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Setters return nothing, so a failed forward shows only as a printed stack trace. The same
     * holds for every void wrapper below.
     */
    public void bootPlanOpen(boolean state) {
        try {
            mSkgSettingsService.bootPlanOpen(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean isShutdownOpen() {
        boolean result = false;

        try {
            result = mSkgSettingsService.isShutdownOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void shutdownPlanOpen(boolean state) {
        try {
            mSkgSettingsService.shutdownPlanOpen(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever list the service sends back, which may differ from the empty list preset
     * here. The empty list is returned only when the call throws RemoteException or there is no
     * service.
     */
    public List<String> getBootPlans() {
        List<String> list = new ArrayList<String>();

        try {
            list = mSkgSettingsService.getBootPlans();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return list;
    }

    public void addBootPlan(String data) {
        try {
            mSkgSettingsService.addBootPlan(data);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as getBootPlans: the service's list on success, and the preset empty list only
     * on failure.
     */
    public List<String> getShutdownPlans() {
        List<String> list = new ArrayList<String>();

        try {
            list = mSkgSettingsService.getShutdownPlans();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return list;
    }

    public void addShutDownPlan(String data) {
        try {
            mSkgSettingsService.addShutDownPlan(data);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The index is passed through without a range check. Which plan it addresses, and what an
     * out-of-range value does, are decided by the service.
     */
    public void updateBootPlan(int index, String data) {
        try {
            mSkgSettingsService.updateBootPlan(index, data);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void updateShutdownPlan(int index, String data) {
        try {
            mSkgSettingsService.updateShutdownPlan(index, data);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * As with updateBootPlan, the index is forwarded without any local check.
     */
    public void deleteBootPlan(int index) {
        try {
            mSkgSettingsService.deleteBootPlan(index);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void deleteShutdownPlan(int index) {
        try {
            mSkgSettingsService.deleteShutdownPlan(index);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setLanguage(int index) {
        try {
            mSkgSettingsService.setLanguage(index);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setScreenOrientation(String orientation) {
        try {
            mSkgSettingsService.setScreenOrientation(orientation);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public String [] getDeviceInfo() {
        // The fallback holds three null entries, not an empty array. After a failed call, info[0]
        // to info[2] can be read without an index error but give null. On success the service's
        // array replaces it, whatever its length.
        String[] info = new String[3];

        try {
            info = mSkgSettingsService.getDeviceInfo();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Reads a boolean while setRS232Status takes an int. No conversion happens here, so the
     * meaning of each int is set by the service. The same holds for the wake-up getter and setter
     * pairs below.
     */
    public boolean getRS232Status() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getRS232Status();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setRS232Status(int status) {
        try {
            mSkgSettingsService.setRS232Status(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getWakeUpNetWork() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getWakeUpNetWork();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setWakeUpNetWork(int status) {
        try {
            mSkgSettingsService.setWakeUpNetWork(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getWakeUpSource() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getWakeUpSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setWakeUpSource(int status) {
        try {
            mSkgSettingsService.setWakeUpSource(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setNoSignalShutDown(int status) {
        try {
            mSkgSettingsService.setNoSignalShutDown(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getTempControl() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getTempControl();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setTempControl(boolean status) {
        try {
            mSkgSettingsService.setTempControl(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getTempWarning() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getTempWarning();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setTempWarning(boolean status) {
        try {
            mSkgSettingsService.setTempWarning(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * False is returned both when the service reports false and when the call fails.
     */
    public boolean factoryReset() {
        boolean status = false;

        try {
            status = mSkgSettingsService.factoryReset();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void forbidInstallApk(boolean status) {
        try {
            mSkgSettingsService.forbidInstallApk(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setScreenLockState(boolean status) {
        try {
            mSkgSettingsService.setScreenLockState(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean getScreenLockState() {
        boolean status = false;

        try {
            status = mSkgSettingsService.getScreenLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setScreenState(int status) {
        try {
            mSkgSettingsService.setScreenState(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getScreenState() {
        // -1 is the failure default, so a caller cannot tell a failed call from a service that
        // itself returns -1. The remote-lock and button-lock getters below use the same default.
        int status = -1;

        try {
            status = mSkgSettingsService.getScreenState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void disableTimer() {
        try {
            mSkgSettingsService.disableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void enableTimer() {
        try {
            mSkgSettingsService.enableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setRemoteLockState(int status) {
        try {
            mSkgSettingsService.setRemoteLockState(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getRemoteLockState() {
        int status = -1;

        try {
            status = mSkgSettingsService.getRemoteLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void setButtonLockState(int status) {
        try {
            mSkgSettingsService.setButtonLockState(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getButtonLockState() {
        int status = -1;

        try {
            status = mSkgSettingsService.getButtonLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public void radixDisableTimer() {
        try {
            mSkgSettingsService.radixDisableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void radixEnableTimer() {
        try {
            mSkgSettingsService.radixEnableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void radixResetTimer() {
        try {
            mSkgSettingsService.radixResetTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void noPlaybackPlan() {
        try {
            mSkgSettingsService.noPlaybackPlan();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public String enableKeyPressList(String[] keys) {
        // The result is a string, and "-1" is only the local failure default. On success, whatever
        // string the service returns is passed back unchanged. disableKeyPressList works the same
        // way.
        String status = "-1";

        try {
            status = mSkgSettingsService.enableKeyPressList(keys);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public String disableKeyPressList(String[] keys) {
        String status = "-1";

        try {
            status = mSkgSettingsService.disableKeyPressList(keys);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Both names are forwarded unchanged. False means either no match or a failed call, and the
     * caller cannot tell which.
     */
    public boolean getRunningTasksHomeInStackMatch(String packageName, String activityName) {
        boolean status = false;

        try {
            status = mSkgSettingsService.getRunningTasksHomeInStackMatch(packageName, activityName);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    public boolean getRunningTasksInStackMatch(String packageName, String activityName) {
        boolean status = false;

        try {
            status = mSkgSettingsService.getRunningTasksInStackMatch(packageName, activityName);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * A failed call returns the locally preset string, not null.
     */
    public String getScreenNumberPin () {
        String pin = "";

        try {
            pin = mSkgSettingsService.getScreenNumberPin();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        return pin;
    }

    public void setUDiskLockStatus(boolean status) {
        try {
            mSkgSettingsService.setUDiskLockStatus(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * startKiosk and quitKiosk each forward one call with no result. Nothing here tracks whether
     * kiosk mode is on.
     */
    public void startKiosk() {
        try {
            mSkgSettingsService.startKiosk();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void quitKiosk() {
        try {
            mSkgSettingsService.quitKiosk();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

}
