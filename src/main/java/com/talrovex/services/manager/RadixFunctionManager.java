/*
 * Gives this process one lazily created object through which device settings and queries reach a
 * remote function interface, fetched from the system service named "radix_service". getInstance
 * builds the singleton, whose constructor binds. bindRadixFunctionService stores the function
 * proxy in a static volatile field and links a death recipient to its binder; that recipient
 * clears the field and binds again when the remote process dies. Each public method forwards one
 * call to that field without a null check and catches the failure, so with no proxy held it prints
 * a stack trace and returns a fixed default instead of throwing. Wrappers never rebind on their
 * own: a missing proxy is looked up again only by getInstance or by the death recipient.
 */
package com.talrovex.services.manager;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.talrovex.services.IRadixFunction;
import com.talrovex.services.IRadixService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 系统服务封装类
 */

public class RadixFunctionManager {

    /**
     * Static so the static death recipient and the static bind method can log with it as well as
     * the instance methods.
     */
    private static final String TAG = "RadixFunctionManager";
    /**
     * The singleton. It is volatile so the double-checked locking in getInstance publishes a fully
     * constructed object; without volatile a second thread could see the reference before the
     * constructor's bind has finished.
     */
    private static volatile RadixFunctionManager mRadixFunctionManager;
    /**
     * The one proxy every wrapper calls through; null means not bound. It is static, so it
     * outlives any instance reference and is written from the bind method and from the death
     * recipient. Wrappers read it with no null check and rely on catching NullPointerException to
     * fall back to their defaults.
     */
    private static volatile IRadixFunction mRadixFunctionService;

    /**
     * Shared by every instance so one recipient can be linked and later unlinked. It is registered
     * on the function proxy's binder in bindRadixFunctionService, and binderDied drops the cached
     * function proxy and binds again.
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.d(TAG, "binderDied: ");
            // With no proxy cached there is nothing to unlink, and the method returns without
            // rebinding; the next getInstance call does the lookup instead.
            if (mRadixFunctionService == null) return;
            // Unlinks through the function proxy's binder, the one the recipient was linked to.
            mRadixFunctionService.asBinder().unlinkToDeath(this, 0);
            // Cleared before the rebind so that no wrapper keeps using the proxy of the dead
            // process. Until bindRadixFunctionService assigns a new proxy, every wrapper
            // returns its default.
            mRadixFunctionService = null;
            // 重新绑定
            try {
                // Waits 100 ms before looking the service up again. If it is still not published
                // after that, the bind fails, the field stays null, and a later getInstance call
                // tries again.
                Thread.sleep(100);
            } catch (Exception e) {
                // An interrupted wait is only printed; the rebind below still runs.
                e.printStackTrace();
            }
            // Runs on the death-notification thread, not the thread that first built the
            // singleton. The field written here is volatile.
            bindRadixFunctionService();
        }
    };

    /**
     * Double-checked creation. The first call finds no object, takes the class lock, builds it,
     * and the constructor binds. A later call that finds the object but a null proxy binds again
     * outside the lock. A call that finds both set just returns. Since the retry sits in the else
     * branch, the very first call does not bind twice.
     */
    public static RadixFunctionManager getInstance() {
        if (mRadixFunctionManager == null) {
            // Locking on the class object means two threads racing through the outer null check
            // build only one object; the inner check lets the second thread see the first one's
            // result.
            synchronized (RadixFunctionManager.class) {
                if (mRadixFunctionManager == null) {
                    mRadixFunctionManager = new RadixFunctionManager();
                }
            }
        } else if (mRadixFunctionService == null) {
            // A bind that failed, or a rebind that found no service yet, is tried again.
            bindRadixFunctionService();
        }
        // Returned even when binding failed, so a non-null result does not mean the service is
        // reachable; in that state every wrapper returns its fallback value.
        return mRadixFunctionManager;
    }

    /**
     * Private so that getInstance is the only way to build the object, and binding happens exactly
     * once at construction.
     */
    private RadixFunctionManager() {
         bindRadixFunctionService();
    }


    /**
     * Static so the death recipient can call it without holding the instance. It fills
     * mRadixFunctionService from the service named "radix_service" and links the death recipient
     * to the function proxy's binder.
     */
    private static void bindRadixFunctionService() {
        Log.d(TAG, "bindRadixFunctionService: ");
        // Returns null when nothing is published under this name. asInterface then yields null,
        // and the getRadixFunction call below throws the NullPointerException caught at the end.
        IBinder serviceBind = ServiceManager.getService("radix_service");
        Log.d(TAG, "bindRadixFunctionService: service is " + serviceBind);
        try {
            // Gives the local object when the service lives in this same process, and a proxy
            // otherwise.
            IRadixService radixService = IRadixService.Stub.asInterface(serviceBind);
            // The proxy is assigned before linkToDeath. If linking throws RemoteException because
            // the process has already died, or the service is not published, the field is cleared
            // below and getInstance binds again.
            mRadixFunctionService = radixService.getRadixFunction();
            // Flags 0 is the only value passed. The recipient is linked once per successful bind,
            // and binderDied unlinks it before the next bind, so repeated rebinds do not pile up
            // links on the same binder.
            mRadixFunctionService.asBinder().linkToDeath(deathRecipient,0);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            // Clearing matters when getRadixFunction succeeded but linking failed. Without it, a
            // proxy with no death recipient would stay cached and getInstance, which retries only
            // on null, would never bind again.
            mRadixFunctionService = null;
        }
    }

    /**
     * 获取信号源
     *
     * @return 当前信号源
     */
    public int getCurrentSource() {
        // Starts from 0, so a failure, whether a RemoteException or a null proxy, returns 0. A
        // source actually numbered 0 looks the same to the caller.
        Log.d(TAG, "getCurrentSource: ");
        int value = 0;
        try {
            value = mRadixFunctionService.getCurrentSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        // Placed after the try so the log also shows the fallback 0 when the call failed.
        Log.d(TAG, "getCurrentSource: " + value);
        return value;
    }

    /**
     * 更改系统语言
     *
     * @param language 语言代号 如英语是 en
     */
    public void changeLanguage(String language) {
        // The language code, such as en, is forwarded without validation. A failure is only
        // printed, so the caller gets no sign that the language did not change.
        Log.d(TAG, "changeLanguage: ");
        try {
            mRadixFunctionService.changeLanguage(language);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改遥控器锁定状态
     *
     * @param enable 是否开启遥控器锁定 | 是-开启锁定 | 否-关闭锁定
     */
    public void changeRemoteControlLockStatus(boolean enable) {
        // true asks for the lock and false for release. Like every void wrapper here, the call
        // turns into a printed stack trace and nothing more while no proxy is held.
        Log.d(TAG, "changeRemoteControlLockStatus: ");
        try {
            mRadixFunctionService.changeRemoteControlLockStatus(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改面板锁定状态
     *
     * @param enable 是否开启面板锁定 | 是-开启锁定 | 否-关闭锁定
     */
    public void changePanelLockState(boolean enable) {
        // The boolean is forwarded as is. No local copy of the requested state is kept, so nothing
        // here can report it back.
        Log.d(TAG, "changePanelLockState: ");
        try {
            mRadixFunctionService.changePanelLockState(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改U盘锁定状态
     *
     * @param enable 是否开启U盘锁定 | 是-开启锁定 | 否-关闭锁定
     */
    public void changeUDiskLockState(boolean enable) {
        // The flag is forwarded unchanged. Repeated calls with the same value are each sent to the
        // service, with no filtering here.
        Log.d(TAG, "changeUDiskLockState: ");
        try {
            mRadixFunctionService.changeUDiskLockState(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改触摸锁定状态
     *
     * @param enable 是否开启触摸锁定 | 是-开启锁定 | 否-关闭锁定
     */
    public void changeTouchLockState(boolean enable) {
        // The touch-lock flag is forwarded unchanged, and a failed call leaves the caller unaware.
        Log.d(TAG, "changeTouchLockState: ");
        try {
            mRadixFunctionService.changeTouchLockState(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行恢复出厂设置
     */
    public void resetSystem() {
        // No confirmation or guard is applied before the reset request is forwarded.
        Log.d(TAG, "resetSystem: ");
        try {
            mRadixFunctionService.resetSystem();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改无信号自动关机时间
     *
     * @param time 等待时间
     */
    public void changeNoSignalShutdownTime(int time) {
        // time is logged and forwarded with no unit conversion or range check.
        Log.d(TAG, "changeNoSignalShutdownTime: " + time);
        try {
            mRadixFunctionService.changeNoSignalShutdownTime(time);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改当前信号源
     *
     * @param source 信号源
     */
    public void changeSource(int source) {
        // The new source number is logged, then forwarded. getCurrentSource reads it back but
        // yields 0 if that read fails.
        Log.d(TAG, "changeSource: " + source);
        try {
            mRadixFunctionService.changeSource(source);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置wol状态
     *
     * @param enable 开启或关闭
     */
    public void setWOLstatue(boolean enable) {
        // The flag is logged before forwarding, so the log shows the request even when the call
        // then fails.
        Log.d(TAG, "setWOLstatue: " + enable);
        try {
            mRadixFunctionService.setWOLstatue(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置开机初始信号源
     *
     * @param source 默认信号源
     */
    public void changeBootSource(int source) {
        // Sends a source number. getBootSource reads it back with a fallback of 0.
        Log.d(TAG, "changeBootSource: ");
        try {
            mRadixFunctionService.changeBootSource(source);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置WIFI使用状态 开启 | 关闭
     *
     * @param enable 是否开启WIFI
     */
    public void setWlanEnable(boolean enable) {
        // Sends only the flag. openWlan and closeAndDisableWlan are separate remote methods, and
        // this wrapper does not call them.
        Log.d(TAG, "setWlanEnable: ");
        try {
            mRadixFunctionService.setWlanEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置有线连接使用状态 开启 | 关闭
     *
     * @param enable 是否开启有线连接
     */
    public void setEthernetEnable(boolean enable) {
        // Sends only the flag, through its own remote method; openEthernet and
        // closeAndDisableEthernet are distinct calls.
        Log.d(TAG, "setEthernetEnable: ");
        try {
            mRadixFunctionService.setEthernetEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置热点使用状态 开启 | 关闭
     *
     * @param enable 是否开启热点设置
     */
    public void setHotspotEnable(boolean enable) {
        // Sends only the flag; openHotspot and closeAndDisableHotspot go through other remote
        // methods.
        Log.d(TAG, "setHotspotEnable: ");
        try {
            mRadixFunctionService.setHotspotEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置蓝牙使用状态 开启 | 关闭
     *
     * @param enable 是否开启蓝牙设置
     */
    public void setBlueToothEnable(boolean enable) {
        // Sends only the flag; openBlueTooth and closeAndDisableBlueTooth are separate calls.
        Log.d(TAG, "setBlueToothEnable: ");
        try {
            mRadixFunctionService.setBlueToothEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置信号源插入自动跳转使用状态 开启 | 关闭
     *
     * @param enable 是否开启信号源插入自动跳转
     */
    public void setSourceInsertAutoJumpEnable(boolean enable) {
        // Forwards the flag through setSourceInsertAutoJumpEnable. setSourceAutoJump, further
        // down, calls a different remote method.
        Log.d(TAG, "setSourceInsertAutoJumpEnable: ");
        try {
            mRadixFunctionService.setSourceInsertAutoJumpEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置无信号自动跳转状态 开启 | 关闭
     *
     * @param enable 是否开启无信号自动跳转
     */
    public void setNoSourceAutoJumpEnable(boolean enable) {
        // The flag goes through its own remote method and is independent of the insert auto-switch
        // flag above.
        Log.d(TAG, "setNoSourceAutoJumpEnable: ");
        try {
            mRadixFunctionService.setNoSourceAutoJumpEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置信号源重命名使用状态 开启 | 关闭
     *
     * @param enable 是否开启信号源重命名使用状态
     */
    public void setRenameSourceEnable(boolean enable) {
        // The flag is forwarded unchanged, with no local state.
        Log.d(TAG, "setRenameSourceEnable: ");
        try {
            mRadixFunctionService.setRenameSourceEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置启动初始信号源使用状态 开启 | 关闭
     *
     * @param enable 是否开启启动初始信号源
     */
    public void setBootSourceEnable(boolean enable) {
        // Sends only the on/off flag. The source number itself goes through changeBootSource, a
        // different remote call.
        Log.d(TAG, "setBootSourceEnable: ");
        try {
            mRadixFunctionService.setBootSourceEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 无信号情况下定时关机功能使用状态 开启 | 关闭
     *
     * @param enable 是否开启无信号情况下定时关机功能
     */
    public void setShutdownNoSignalEnable(boolean enable) {
        // Sends only the flag. changeNoSignalShutdownTime sends the time through its own call, and
        // neither wrapper calls the other.
        Log.d(TAG, "setShutdownNoSignalEnable: ");
        try {
            mRadixFunctionService.setShutdownNoSignalEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得OPS插入状态
     *
     * @return 插入返回true，否则返回false。
     */
    public boolean getOPSPlugStatus() {
        Log.d(TAG, "getOPSPlugStatus: ");
        // false on failure, so an unreachable service reads the same as nothing plugged in.
        boolean status = false;
        try {
            status = mRadixFunctionService.getOPSPlugStatus();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 获得OPS插拔中断状态
     *
     * @return boolean类型
     */
    public boolean getOPSInsertStatus() {
        Log.d(TAG, "getOPSInsertStatus: ");
        // false on failure as well; the code gives no way to tell a failed call from a real false
        // reply.
        boolean status = false;
        try {
            status = mRadixFunctionService.getOPSInsertStatus();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 设置系统音量
     *
     * @param volume 音量
     */
    public void setVolume(int volume) {
        // Forwarded unclamped, so a value of 150 reaches the service as 150. getVolume reads it
        // back with a fallback of 50.
        Log.d(TAG, "setVolume: ");
        try {
            mRadixFunctionService.setVolume(volume);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置背光
     *
     * @param backlight 背光
     */
    public void setBacklight(int backlight) {
        // Forwarded unclamped. getBacklight yields 0 if its read fails.
        Log.d(TAG, "setBacklight: ");
        try {
            mRadixFunctionService.setBacklight(backlight);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置屏幕背光状态
     *
     * @param status 状态
     */
    public void setBacklightStatus(boolean status) {
        // The boolean is forwarded as is; no getter in this class reads this status back.
        Log.d(TAG, "setBacklightStatus: ");
        try {
            mRadixFunctionService.setBacklightStatus(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得背光
     *
     * @return int 背光
     */
    public int getBacklight() {
        Log.d(TAG, "getBacklight: ");
        // 0 on failure, which cannot be told apart here from a real backlight of 0.
        int value = 0;
        try {
            value = mRadixFunctionService.getBacklight();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获得屏幕当前亮度值
     *
     * @return int 亮度
     */
    public int getBrightness() {
        Log.d(TAG, "getBrightness: ");
        // 0 on failure as well, the same fallback as getBacklight.
        int value = 0;
        try {
            value = mRadixFunctionService.getBrightness();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取屏幕上的密码
     *
     * @return 屏幕上的密码
     */
    public String getScreenNumberPin() {
        Log.d(TAG, "getScreenNumberPin: ");
        // Falls back to the empty string, while getSystemSuperPassword falls back to null, so
        // callers have to handle both forms.
        String value = "";
        try {
            value = mRadixFunctionService.getScreenNumberPin();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取超级密码
     *
     * @return 超级屏幕密码
     */
    public String getSystemSuperPassword() {
        Log.d(TAG, "getSystemSuperPassword: ");
        // null on failure, and also null whenever the service itself returns null.
        String value = null;
        try {
            value = mRadixFunctionService.getSystemSuperPassword();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 取消屏幕密码
     */
    public void cancelScreenNumberPin() {
        // No argument and no result, so the caller cannot tell whether the pin was cleared.
        Log.d(TAG, "cancelScreenNumberPin: ");
        try {
            mRadixFunctionService.cancelScreenNumberPin();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 屏幕锁屏
     *
     * @param type     锁屏方式
     * @param password 密码
     * @return 是否锁屏成功
     */
    public boolean lockScreen(int type, String password) {
        // Only type is logged. password is passed to the service but kept out of the log.
        Log.d(TAG, "lockScreen: state=" + type);
        // false on failure, the same value the service returns when it does not lock.
        boolean value = false;
        try {
            value = mRadixFunctionService.lockScreen(type, password);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 屏幕解锁
     */
    public void unlockScreen() {
        // Takes no type or password, unlike lockScreen, and returns nothing.
        Log.d(TAG, "unlockScreen: ");
        try {
            mRadixFunctionService.unlockScreen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭当前设备
     */
    public void shutdownMachineNow() {
        // Forwarded at once. A failure is only printed, so the caller keeps running with no sign
        // the shutdown did not start.
        Log.d(TAG, "shutdownMachineNow: ");
        try {
            mRadixFunctionService.shutdownMachineNow();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both strings are logged and forwarded without being parsed or checked here. This differs
     * from setUpBootMachine, which takes int minute, hour and week values.
     */
    public void setUpShutdownMachine(String offTime, String offWeek) {
        Log.d(TAG, "setUpShutdownMachine: off_time is " + offTime + " off_week is " + offWeek);
        try {
            mRadixFunctionService.setUpShutdownMachine(offTime, offWeek);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置开机时间
     *
     * @param bootMin  开机时间：分钟
     * @param bootHour 开机时间：小时
     * @param bootWeek 开机时间
     */
    public void setUpBootMachine(int bootMin, int bootHour, int bootWeek) {
        // All three ints are logged and forwarded with no range check, so a minute of 75 or an
        // hour of 30 reaches the service unchanged.
        Log.d(TAG, "setUpBootMachine:min is " + bootMin + " hour is" + bootHour + " week is " + bootWeek);
        try {
            mRadixFunctionService.setUpBootMachine(bootMin, bootHour, bootWeek);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        Log.d(TAG, "getDeviceName: ");
        // unKnow is used only when the call throws. A null reply from the service replaces it, and
        // null is returned.
        String value = "unKnow";
        try {
            value = mRadixFunctionService.getDeviceName();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public String getDeviceModel() {
        Log.d(TAG, "getDeviceModel: ");
        // Same rule as getDeviceName: unKnow only on an exception, the service's value, even null,
        // otherwise.
        String value = "unKnow";
        try {
            value = mRadixFunctionService.getDeviceModel();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取序列号
     *
     * @return 序列号
     */
    public String getSerialNumber() {
        Log.d(TAG, "getSerialNumber: ");
        // null both on failure and when the service returns null.
        String value = null;
        try {
            value = mRadixFunctionService.getSerialNumber();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取可用存储空间
     *
     * @return 可用存储空间
     */
    public String getRomAvailableSize() {
        Log.d(TAG, "getRomAvailableSize: ");
        // The size arrives as a String already formatted by the service; null on failure.
        String value = null;
        try {
            value = mRadixFunctionService.getRomAvailableSize();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取分辨率
     *
     * @return 当前分辨率
     */
    public String getResolution() {
        Log.d(TAG, "getResolution: ");
        // null on failure; otherwise the service's string, passed through unparsed.
        String value = null;
        try {
            value = mRadixFunctionService.getResolution();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取当前系统安卓版本
     *
     * @return Android版本
     */
    public String getAndroidVersion() {
        Log.d(TAG, "getAndroidVersion: ");
        // Comes from the service rather than from local build constants; null on failure.
        String value = null;
        try {
            value = mRadixFunctionService.getAndroidVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    public String getSoftwareVersion() {
        Log.d(TAG, "getSoftwareVersion: ");
        // V1.0.0 is only the fallback for a thrown failure. A successful call returns the
        // service's string, even null.
        String value = "V1.0.0";
        try {
            value = mRadixFunctionService.getSoftwareVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取Touch版本号
     *
     * @return Touch版本号
     */
    public String getTouchVersion() {
        Log.d(TAG, "getTouchVersion: ");
        // 0.0.0 is the fallback only for a caught failure.
        String value = "0.0.0";
        try {
            value = mRadixFunctionService.getTouchVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取Touch驱动版本号
     *
     * @return Touch驱动版本号
     */
    public String getTouchDriveVersion() {
        Log.d(TAG, "getTouchDriveVersion: ");
        // Same 0.0.0 fallback as getTouchVersion, from a separate remote method.
        String value = "0.0.0";
        try {
            value = mRadixFunctionService.getTouchDriveVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取产品总运行时间
     *
     * @return 产品总运行时间
     */
    public String getRunTime() {
        Log.d(TAG, "getRunTime: ");
        // 0.0Hours is returned only when the call throws; otherwise the service's string is passed
        // through.
        String value = "0.0Hours";
        try {
            value = mRadixFunctionService.getRunTime();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 设置壁纸轮播
     *
     * @param enable 是否开启壁纸轮播
     */
    public void setWallpaperShufflingEnable(boolean enable) {
        // The flag is forwarded unchanged and a failure is only printed.
        Log.d(TAG, "setWallpaperShufflingEnable: ");
        try {
            mRadixFunctionService.setWallpaperShufflingEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置语言和输入法
     *
     * @param enable 是否开启语言和输入法
     */
    public void setLanguageAndInputEnable(boolean enable) {
        // The flag is forwarded unchanged; no language value is sent, unlike changeLanguage.
        Log.d(TAG, "setLanguageAndInputEnable: ");
        try {
            mRadixFunctionService.setLanguageAndInputEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置定时启动
     *
     * @param enable 是否开启定时启动
     */
    public void setTimingBootEnable(boolean enable) {
        // Sends only the flag. Boot times are sent by setUpBootMachine and
        // setUpBootMachineByMultiDay through other remote calls.
        Log.d(TAG, "setTimingBootEnable: ");
        try {
            mRadixFunctionService.setTimingBootEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置定时关机
     *
     * @param enable 是否开启定时关机
     */
    public void setTimingShutdownEnable(boolean enable) {
        // Sends only the flag. The shutdown time goes through setUpShutdownMachine.
        Log.d(TAG, "setTimingShutdownEnable: ");
        try {
            mRadixFunctionService.setTimingShutdownEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置lanWaking
     *
     * @param enable 是否开启局域网唤醒
     */
    public void setLanWakingEnable(boolean enable) {
        // Calls setLanWakingEnable on the service, a different remote method from the one
        // setWOLstatue calls.
        Log.d(TAG, "setLanWakingEnable: ");
        try {
            mRadixFunctionService.setLanWakingEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置遥控锁定
     *
     * @param enable 是否开启遥控锁定
     */
    public void setControlLockEnable(boolean enable) {
        // Calls a different remote method from the one changeRemoteControlLockStatus calls, though
        // both take a boolean.
        Log.d(TAG, "setControlLockEnable: ");
        try {
            mRadixFunctionService.setControlLockEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置系统面板锁定
     *
     * @param enable 是否开启面板锁定
     */
    public void setPanelLockEnable(boolean enable) {
        // A separate remote call from changePanelLockState; the two wrappers do not share state.
        Log.d(TAG, "setPanelLockEnable: ");
        try {
            mRadixFunctionService.setPanelLockEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置侧边栏手势
     *
     * @param enable 是否开启侧边栏手势
     */
    public void setSidebarGestureEnable(boolean enable) {
        // The flag is forwarded unchanged and a failure is only printed.
        Log.d(TAG, "setSidebarGestureEnable: ");
        try {
            mRadixFunctionService.setSidebarGestureEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置无痕内部书写
     *
     * @param enable 是否开启无痕内部书写
     */
    public void setShelterWritingEnable(boolean enable) {
        // The flag is forwarded unchanged, with no local state.
        Log.d(TAG, "setShelterWritingEnable: ");
        try {
            mRadixFunctionService.setShelterWritingEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置信号源锁定
     *
     * @param sourceLockDate 信号源集合
     */
    public void changeSourceLock(Map<String, String> sourceLockDate) {
        Log.d(TAG, "changeSourceLock: ");
        // The map is forwarded without any entries being checked or changed here.
        try {
            mRadixFunctionService.changeSourceLock(sourceLockDate);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置HDMI输出状态
     */
    public void setHDMIOUTState(int state) {
        // The int is forwarded unchanged; this class has no getter to read the HDMI output state
        // back.
        Log.d(TAG, "setHDMIOUTState: ");
        try {
            mRadixFunctionService.setHDMIOUTState(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置USB摄像头启动功能
     *
     * @param enable 是否开启USB摄像头启动
     */
    public void setUsbCameraEnable(boolean enable) {
        // The flag is forwarded unchanged; a failed call returns silently apart from the stack
        // trace.
        Log.d(TAG, "setUsbCameraEnable: ");
        try {
            mRadixFunctionService.setUsbCameraEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置信号源锁
     *
     * @param enable 是否开启信号源锁
     */
    public void setSourceLockEnable(boolean enable) {
        // Sends only the on/off flag. The per-source entries go through changeSourceLock.
        Log.d(TAG, "setSourceLockEnable: ");
        try {
            mRadixFunctionService.setSourceLockEnable(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取有线Mac地址
     *
     * @return 有线MAC地址
     */
    public String getWiredMACAddress() {
        Log.d(TAG, "getWiredMACAddress: ");
        // The empty string on failure. The value is logged only inside the try, so a failed call
        // leaves just the stack trace.
        String value = "";
        try {
            value = mRadixFunctionService.getWiredMACAddress();
            Log.d(TAG, "getWiredMACAddress: " + value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取第二有线Mac地址
     *
     * @return 第二有线MAC地址
     */
    public String getSecondWiredMACAddress() {
        Log.d(TAG, "getSecondWiredMACAddress: ");
        // Same pattern as getWiredMACAddress, through its own remote method; the empty string on
        // failure.
        String value = "";
        try {
            value = mRadixFunctionService.getSecondWiredMACAddress();
            Log.d(TAG, "getSecondWiredMACAddress: " + value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取无线Mac地址
     *
     * @return 无线MAC地址
     */
    public String getWirelessMACAddress() {
        Log.d(TAG, "getWirelessMACAddress: ");
        // The empty string on failure; a null reply is returned, and logged, as null.
        String value = "";
        try {
            value = mRadixFunctionService.getWirelessMACAddress();
            Log.d(TAG, "getWirelessMACAddress: " + value);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 打开WLAN
     */
    public void openWlan() {
        // Takes no argument and returns nothing, so a failure shows only as the stack trace and
        // the error line in the catch.
        Log.d(TAG, "openWlan: ");
        try {
            mRadixFunctionService.openWlan();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "openWlan: error");
        }
    }

    /**
     * 关闭wifi并禁用wifi
     */
    public void closeAndDisableWlan() {
        // Closes and disables in one remote call; a failure adds an error line after the stack
        // trace.
        Log.d(TAG, "closeAndDisableWlan: ");
        try {
            mRadixFunctionService.closeAndDisableWlan();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "closeAndDisableWlan: error");
        }
    }

    /**
     * 打开有线网络
     */
    public void openEthernet() {
        // One remote call with no result; the error line in the catch marks a failed request.
        Log.d(TAG, "openEthernet: ");
        try {
            mRadixFunctionService.openEthernet();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "openEthernet: error");
        }
    }

    /**
     * 关闭有线网络并禁用有线网络
     */
    public void closeAndDisableEthernet() {
        // Close and disable happen in a single remote call; a failure is only logged.
        Log.d(TAG, "closeAndDisableEthernet: ");
        try {
            mRadixFunctionService.closeAndDisableEthernet();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "closeAndDisableEthernet: error");
        }
    }

    /**
     * 打开热点
     */
    public void openHotspot() {
        // One remote call with no result; a failure adds an error line.
        Log.d(TAG, "openHotspot: ");
        try {
            mRadixFunctionService.openHotspot();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "openHotspot: error");
        }
    }

    /**
     * 关闭热点并禁用热点
     */
    public void closeAndDisableHotspot() {
        // Close and disable in one remote call; a failure is only logged.
        Log.d(TAG, "closeAndDisableHotspot: ");
        try {
            mRadixFunctionService.closeAndDisableHotspot();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "closeAndDisableHotspot: error");
        }
    }

    /**
     * 打开蓝牙
     */
    public void openBlueTooth() {
        // One remote call with no result; a failure adds an error line.
        Log.d(TAG, "openBlueTooth: ");
        try {
            mRadixFunctionService.openBlueTooth();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "openBlueTooth: error");
        }
    }

    /**
     * 关闭蓝牙并禁用蓝牙
     */
    public void closeAndDisableBlueTooth() {
        // Close and disable in a single remote call; a failure is only logged.
        Log.d(TAG, "closeAndDisableBlueTooth: ");
        try {
            mRadixFunctionService.closeAndDisableBlueTooth();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "closeAndDisableBlueTooth: error");
        }
    }

    /**
     * 检查一次网络OTA，出错时返回 -1
     */
    public int checkEnableNetworkOTA() {
        // Any value the service returns, including -1, is passed straight back, so a -1 from the
        // service and a -1 from a failure look the same.
        Log.d(TAG, "checkEnableNetworkOTA: ");
        try {
            return mRadixFunctionService.checkEnableNetworkOTA();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "checkEnableNetworkOTA: error");
        }
        // Reached only when RemoteException or a missing service was caught, because the try block
        // returns on success.
        return -1;
    }

    /**
     * 本地升级
     */
    public int requestLocalOTAUpdate() {
        // The service's result is returned from inside the try; -1 stands for a failed call.
        Log.d(TAG, "requestLocalOTAUpdate: ");
        try {
            return mRadixFunctionService.requestLocalOTAUpdate();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "requestLocalOTAUpdate: error");
        }
        // Reached only after a caught RemoteException or a missing service.
        return -1;
    }

    /**
     * 在线升级
     */
    public int requestNetworkOTAUpdate() {
        // Same shape as requestLocalOTAUpdate; -1 on failure.
        Log.d(TAG, "requestNetworkOTAUpdate: ");
        try {
            return mRadixFunctionService.requestNetworkOTAUpdate();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            Log.d(TAG, "requestNetworkOTAUpdate: error");
        }
        // Reached only after a caught RemoteException or a missing service.
        return -1;
    }

    /**
     * bootWeek must be non-null. The log line calls toString on it before the try, so a null value
     * throws NullPointerException to the caller instead of being caught.
     */
    public void setUpBootMachineByMultiDay(int bootMin, int bootHour, String bootWeek) {
        Log.d(TAG, "setUpBootMachineByMultiDay :min is " + bootMin
                + " hour is" + bootHour + " week is " + bootWeek.toString());
        try {
            // Here the week is a String, while setUpBootMachine sends it as an int through another
            // remote method.
            mRadixFunctionService.setUpBootMachineByMultiDay(bootMin, bootHour, bootWeek);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * choose is logged and forwarded unchanged, with no mapping or range check here.
     */
    public void setNoOperationStandbyTime(int choose) {
        Log.d(TAG, "setNoOperationStandbyTime :choose is " + choose);
        try {
            mRadixFunctionService.setNoOperationStandbyTime(choose);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode is returned from inside the try, so the trailing -1 is reached only on a caught
     * failure.
     */
    public int getPictureMode() {
        Log.d(TAG, "getPictureMode");
        try {
            return mRadixFunctionService.getPictureMode();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * From here on, most wrappers log nothing before the call, so only a failure leaves a trace,
     * as a stack trace.
     */
    public void setPictureMode(int state) {
        try {
            mRadixFunctionService.setPictureMode(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The four ints are forwarded in the same order, contrast, brightness, hue and sharpness, with
     * no range check.
     */
    public void setUserPictureMode(int contrast, int brightness, int hue, int sharpness) {
        try {
            mRadixFunctionService.setUserPictureMode(contrast, brightness, hue, sharpness);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure, the sentinel the picture getters share.
     */
    public int getContrast() {
        try {
            return mRadixFunctionService.getContrast();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unclamped; getContrast reads it back with -1 on failure.
     */
    public void setContrast(int contrast) {
        try {
            mRadixFunctionService.setContrast(contrast);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getSaturation() {
        try {
            return mRadixFunctionService.getSaturation();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unclamped.
     */
    public void setSaturation(int saturation) {
        try {
            mRadixFunctionService.setSaturation(saturation);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getSharpness() {
        try {
            return mRadixFunctionService.getSharpness();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unclamped; getSharpness reads it back.
     */
    public void setSharpness(int sharpness) {
        try {
            mRadixFunctionService.setSharpness(sharpness);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getColorTemperature() {
        try {
            return mRadixFunctionService.getColorTemperature();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unchanged; getColorTemperature reads it back.
     */
    public void setColorTemperature(int model) {
        try {
            mRadixFunctionService.setColorTemperature(model);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * r, g and b are forwarded in that order; no getter reads them back as a set.
     */
    public void setUserColorTemperature(int r, int g, int b) {
        try {
            mRadixFunctionService.setUserColorTemperature(r, g, b);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The getters in this group take inputId, while the matching setters take only the value. The
     * id is forwarded unchanged, and -1 is returned on failure.
     */
    public int getColorRgain(int inputId) {
        try {
            return mRadixFunctionService.getColorRgain(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the gain is sent, with no input id, unlike getColorRgain.
     */
    public void setColorRgain(int gain) {
        try {
            mRadixFunctionService.setColorRgain(gain);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * inputId is forwarded unchanged; -1 on failure.
     */
    public int getColorGgain(int inputId) {
        try {
            return mRadixFunctionService.getColorGgain(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the gain is sent, with no input id.
     */
    public void setColorGgain(int gain) {
        try {
            mRadixFunctionService.setColorGgain(gain);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * inputId is forwarded unchanged; -1 on failure.
     */
    public int getColorBgain(int inputId) {
        try {
            return mRadixFunctionService.getColorBgain(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the gain is sent, with no input id.
     */
    public void setColorBgain(int gain) {
        try {
            mRadixFunctionService.setColorBgain(gain);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * inputId is forwarded unchanged; -1 on failure.
     */
    public int getColorRoffset(int inputId) {
        try {
            return mRadixFunctionService.getColorRoffset(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the offset is sent, with no input id.
     */
    public void setColorRoffset(int offset) {
        try {
            mRadixFunctionService.setColorRoffset(offset);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * inputId is forwarded unchanged; -1 on failure.
     */
    public int getColorGoffset(int inputId) {
        try {
            return mRadixFunctionService.getColorGoffset(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the offset is sent, with no input id.
     */
    public void setColorGoffset(int offset) {
        try {
            mRadixFunctionService.setColorGoffset(offset);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * inputId is forwarded unchanged; -1 on failure.
     */
    public int getColorBoffset(int inputId) {
        try {
            return mRadixFunctionService.getColorBoffset(inputId);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the offset is sent, with no input id.
     */
    public void setColorBoffset(int offset) {
        try {
            mRadixFunctionService.setColorBoffset(offset);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getZoomMode() {
        try {
            return mRadixFunctionService.getZoomMode();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * mode is forwarded unchanged; getZoomMode reads it back.
     */
    public void setZoomMode(int mode) {
        try {
            mRadixFunctionService.setZoomMode(mode);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getColorRange() {
        try {
            return mRadixFunctionService.getColorRange();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * range is forwarded unchanged.
     */
    public void setColorRange(int range) {
        try {
            mRadixFunctionService.setColorRange(range);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getGamma() {
        try {
            return mRadixFunctionService.getGamma();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unchanged.
     */
    public void setGamma(int gamma) {
        try {
            mRadixFunctionService.setGamma(gamma);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getHdr() {
        try {
            return mRadixFunctionService.getHdr();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The int is forwarded unchanged.
     */
    public void setHdr(int hdr) {
        try {
            mRadixFunctionService.setHdr(hdr);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getEDIDVersion() {
        try {
            return mRadixFunctionService.getEDIDVersion();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * version is forwarded unchanged; getEDIDVersion reads it back.
     */
    public void setEDIDVersion(int version) {
        try {
            mRadixFunctionService.setEDIDVersion(version);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The String is forwarded without being checked; no getter here reads the orientation back.
     */
    public void setScreenOrientation(String orientation) {
        try {
            mRadixFunctionService.setScreenOrientation(orientation);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * false on failure, so an unreachable service reads as a closed plan.
     */
    public boolean isBootPlanOpen() {
        try {
            return mRadixFunctionService.isBootPlanOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The flag is forwarded; isBootPlanOpen reads it back.
     */
    public void bootPlanOpen(boolean open) {
        try {
            mRadixFunctionService.bootPlanOpen(open);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * false on failure, like isBootPlanOpen.
     */
    public boolean isShutdownOpen() {
        try {
            return mRadixFunctionService.isShutdownOpen();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The flag is forwarded; isShutdownOpen reads it back.
     */
    public void shutdownPlanOpen(boolean open) {
        try {
            mRadixFunctionService.shutdownPlanOpen(open);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * time is forwarded unparsed; its format is not checked here.
     */
    public void addBootPlan(String time) {
        try {
            mRadixFunctionService.addBootPlan(time);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * time is forwarded unparsed, as in addBootPlan.
     */
    public void addShutDownPlan(String time) {
        try {
            mRadixFunctionService.addShutDownPlan(time);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh, empty ArrayList on each failure, so a caller can modify it without affecting
     * anything else. On success the list comes from the proxy.
     */
    public List<String> getBootPlans() {
        try {
            return mRadixFunctionService.getBootPlans();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * A fresh, empty ArrayList on failure, as in getBootPlans.
     */
    public List<String> getShutdownPlans() {
        try {
            return mRadixFunctionService.getShutdownPlans();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * index is not range-checked here. It goes to the service unchanged, for example a position
     * taken from getBootPlans.
     */
    public void deleteBootPlan(int index) {
        try {
            mRadixFunctionService.deleteBootPlan(index);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * index is forwarded unchanged, with no range check.
     */
    public void deleteShutdownPlan(int index) {
        try {
            mRadixFunctionService.deleteShutdownPlan(index);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both index and time are forwarded unchecked.
     */
    public void updateBootPlan(int index, String time) {
        try {
            mRadixFunctionService.updateBootPlan(index, time);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both index and time are forwarded unchecked.
     */
    public void updateShutdownPlan(int index, String time) {
        try {
            mRadixFunctionService.updateShutdownPlan(index, time);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This getter reports a boolean, while setRS232Status takes an int.
     */
    public boolean getRS232Status() {
        try {
            return mRadixFunctionService.getRS232Status();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        // Fallback reached only on RemoteException or with no service.
        return true;
    }

    /**
     * The int is forwarded unchanged.
     */
    public void setRS232Status(int status) {
        try {
            mRadixFunctionService.setRS232Status(status);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * true on failure, so an unreachable service reads as enabled, the reverse of isBootPlanOpen's
     * false.
     */
    public boolean getWakeUpNetWork() {
        try {
            return mRadixFunctionService.getWakeUpNetWork();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * true on failure. setWakeUpSource takes an int, though this returns a boolean.
     */
    public boolean getWakeUpSource() {
        try {
            return mRadixFunctionService.getWakeUpSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The int is forwarded unchanged.
     */
    public void setWakeUpSource(int enable) {
        try {
            mRadixFunctionService.setWakeUpSource(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * true on failure.
     */
    public boolean getTempControl() {
        try {
            return mRadixFunctionService.getTempControl();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The flag is forwarded; getTempControl reads it back.
     */
    public void setTempControl(boolean enable) {
        try {
            mRadixFunctionService.setTempControl(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * true on failure.
     */
    public boolean getTempWarning() {
        try {
            return mRadixFunctionService.getTempWarning();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The flag is forwarded; getTempWarning reads it back.
     */
    public void setTempWarning(boolean enable) {
        try {
            mRadixFunctionService.setTempWarning(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 on failure, the same fallback getCurrentSource uses.
     */
    public int getBootSource() {
        try {
            return mRadixFunctionService.getBootSource();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A different remote method from setSourceInsertAutoJumpEnable; the flag is forwarded
     * unchanged.
     */
    public void setSourceAutoJump(boolean enable) {
        try {
            mRadixFunctionService.setSourceAutoJump(enable);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 50 on failure, a middle value rather than the -1 the picture getters use.
     */
    public int getVolume() {
        try {
            return mRadixFunctionService.getVolume();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * 50 on failure.
     */
    public int getBalance() {
        try {
            return mRadixFunctionService.getBalance();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * The int is forwarded unclamped.
     */
    public void setBalance(int balance) {
        try {
            mRadixFunctionService.setBalance(balance);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 50 on failure.
     */
    public int getBass() {
        try {
            return mRadixFunctionService.getBass();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * The int is forwarded unclamped.
     */
    public void setBass(int bass) {
        try {
            mRadixFunctionService.setBass(bass);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 50 on failure.
     */
    public int getTreble() {
        try {
            return mRadixFunctionService.getTreble();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * The int is forwarded unclamped.
     */
    public void setTreble(int treble) {
        try {
            mRadixFunctionService.setTreble(treble);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Catches only RemoteException and a missing proxy; the flag is forwarded as given.
     */
    public void forbidInstallApk(boolean isForbid) {
        try {
            mRadixFunctionService.forbidInstallApk(isForbid);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * key is forwarded unchecked.
     */
    public void setTimeZone(String key) {
        try {
            mRadixFunctionService.setTimeZone(key);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded unchanged.
     */
    public void setUse24Hours(boolean use24) {
        try {
            mRadixFunctionService.setUse24Hours(use24);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument order day, month, year is kept in the remote call, and no month-base adjustment
     * or range check is done here.
     */
    public void updateDate(int dayOfMonth, int month, int year) {
        try {
            mRadixFunctionService.updateDate(dayOfMonth, month, year);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the flag and the lock type are forwarded unchanged.
     */
    public void setScreenLockState(boolean enable, int lockType) {
        try {
            mRadixFunctionService.setScreenLockState(enable, lockType);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * false on failure, so an unreachable service reads as unlocked.
     */
    public boolean getScreenLockState() {
        try {
            return mRadixFunctionService.getScreenLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * type is forwarded unchanged.
     */
    public void setScreenState(int type) {
        try {
            mRadixFunctionService.setScreenState(type);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getScreenState() {
        try {
            return mRadixFunctionService.getScreenState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * A separate remote method from radixDisableTimer below; the two wrappers do not call each
     * other.
     */
    public void disableTimer() {
        try {
            mRadixFunctionService.disableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A separate remote method from radixEnableTimer.
     */
    public void enableTimer() {
        try {
            mRadixFunctionService.enableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * state is forwarded unchanged.
     */
    public void setRemoteLockState(int state) {
        try {
            mRadixFunctionService.setRemoteLockState(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getRemoteLockState() {
        try {
            return mRadixFunctionService.getRemoteLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * state is forwarded unchanged.
     */
    public void setButtonLockState(int state) {
        try {
            mRadixFunctionService.setButtonLockState(state);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 on failure.
     */
    public int getButtonLockState() {
        try {
            return mRadixFunctionService.getButtonLockState();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * No argument and no result; a failure is only printed.
     */
    public void radixDisableTimer() {
        try {
            mRadixFunctionService.radixDisableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * No argument and no result.
     */
    public void radixEnableTimer() {
        try {
            mRadixFunctionService.radixEnableTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * No argument and no result.
     */
    public void radixResetTimer() {
        try {
            mRadixFunctionService.radixResetTimer();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * No argument and no result; a failure is only printed.
     */
    public void noPlaybackPlan() {
        try {
            mRadixFunctionService.noPlaybackPlan();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any Exception, so runtime exceptions raised through the proxy are swallowed too, not
     * just RemoteException and a null proxy.
     */
    public void disAllowAdjustVolume(boolean isAllow) {
        try {
            mRadixFunctionService.disAllowAdjustVolume(isAllow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any Exception, so a failed request shows only as a stack trace.
     */
    public void rebootSystem() {
        try {
            mRadixFunctionService.rebootSystem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Catches any Exception; the flag is forwarded as given.
     */
    public void disAllowUSBTrans(boolean isAllow) {
        try {
            mRadixFunctionService.disAllowUSBTrans(isAllow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the service's string, or the literal "-1" on any exception. keys is forwarded as
     * given.
     */
    public String enableKeyPressList(String[] keys){
        try {
            return mRadixFunctionService.enableKeyPressList(keys);
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
    }

    /**
     * Same shape as enableKeyPressList: "-1" on any exception.
     */
    public String disableKeyPressList(String[] keys){
        try {
            return mRadixFunctionService.disableKeyPressList(keys);
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
    }

    /**
     * The fallback return sits inside the catch rather than after it, with the same effect.
     */
    public int getReFreshRate(){
        try {
            return mRadixFunctionService.getReFreshRate();
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            // Value used only when RemoteException is caught or there is no service. Other
            // exceptions propagate.
            return 30;
        }
    }



    /**
     * Logs a marker line, then forwards; any Exception is caught.
     */
    public void risevisionWithinQuit(){
        Log.d(TAG, "risevisionWithinQuit--------- ");
        try {
            mRadixFunctionService.risevisionWithinQuit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs a marker line, then forwards; any Exception is caught.
     */
    public void startKiosk(){
        Log.d(TAG, "startKiosk--------- ");
        try {
            mRadixFunctionService.startKiosk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as startKiosk: logs, forwards, and catches any Exception.
     */
    public void quitKiosk(){
        Log.d(TAG, "quitKiosk--------- ");
        try {
            mRadixFunctionService.quitKiosk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
