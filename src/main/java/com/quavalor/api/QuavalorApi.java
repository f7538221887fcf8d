/*
 * Exposes a remote device-control service (timers, picture-in-picture, system bars, clock,
 * networking, app management, CEC, device info) through a process-wide singleton. init builds a
 * QuavalorManager from the application context and only then publishes the QuavalorApi instance,
 * which get returns afterwards. Most instance methods follow one path: check
 * mQuavalorManager.isConnected(), sometimes validate arguments locally, forward the call to
 * mQuavalorManager.service, and turn a missing connection or a RemoteException into a fixed
 * failure value (-1 for int, -1f for float, an empty string for String, false for boolean).
 * Instance methods therefore depend on a successful init, and a failure value can mean no
 * connection, a locally rejected argument or a failed remote call.
 */
package com.quavalor.api;

import a.QuavalorManager;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

/**
 * 提供设备底层功能控制的API接口
 *
 */
public class QuavalorApi {
    /**
     * Tag for this class's own log lines; the argument checks further down log under the literal
     * tag "QuavalorManager" instead, so filters on this tag miss those messages.
     */
    private static final String TAG = "QuavalorApi";
    /**
     * Volatile so that the unlocked check in init and the read in get see the instance only after
     * it is fully built. It stays null until a manager has been created without an exception.
     */
    private volatile static QuavalorApi sInstance;
    /**
     * Shared by every instance method. It is written only in init, and before sInstance, so any
     * QuavalorApi obtained from get or init finds it already set.
     */
    private static QuavalorManager mQuavalorManager;

    /**
     * Private so that init is the only place an instance can be created.
     */
    private QuavalorApi(){
    }
    /**
     * Returns null until init has succeeded, because it never creates the instance itself; code
     * that may run before init should call init instead.
     */
    public static QuavalorApi get() {
        return sInstance;
    }
    /**
     * Returns the shared instance, creating it on first success, or null if the context is null
     * before any instance exists or if manager creation throws.
     */
    public static QuavalorApi init(Context context) {
        // Fast path without locking once an instance has been published; the volatile read makes
        // this safe to repeat from any thread.
        if (sInstance != null) {
            return sInstance;
        }
        // Checked only while no instance exists, so after a successful init a later call with a
        // null context still returns the existing instance.
        if (context == null) {
            Log.e(TAG, "Initialization failed: Context cannot be null");
            return null;
        }

        // Locks on the class so that two threads racing past the first check cannot both create a
        // manager.
        synchronized (QuavalorApi.class) {
            // Second check inside the lock: a thread that waited here while another finished init
            // skips creation and returns the published instance.
            if (sInstance == null) {
                try {
                    // Uses the application context so that the manager does not hold on to the
                    // Activity or Service that called init. The instance is published only once
                    // the manager is set, so a failed creation leaves it null.
                    mQuavalorManager = QuavalorManager.create(context.getApplicationContext());
                    sInstance = new QuavalorApi();
                } catch (Exception e) {
                    // Catches any Exception from manager creation, not only RemoteException, so
                    // setup failures reach the caller as a null result instead of a thrown error.
                    Log.e(TAG, "Failed to initialize QuavalorApi", e);
                    // sInstance is left null, so a later init call tries to create the manager
                    // again.
                    return null;
                }
            }
        }
        return sInstance;
    }
    public static void unInit() {

    }

    /**
     * 清除所有开关机定时器数据
     * @return 设置结果，失败返回-1
     */
    public int clearPowerOnOffTime() {
        // Returns the service's int result unchanged when connected; -1 here covers both no
        // connection and a failed remote call, so a -1 produced by the service itself looks the
        // same to the caller.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            return mQuavalorManager.service.clearPowerOnOffTime();
        } catch (RemoteException e) {
            // Logged under the name clearTimerPowerOnOffData rather than the method name, which
            // matters when searching the logs.
            QuavalorManager.logError("clearTimerPowerOnOffData", e);
            return -1;
        }
    }


    /**
     * Returns the service's string for the last executed power-off, or an empty string when
     * disconnected or when the remote call fails.
     */
    public String getLastExecutionPowerOffTime() {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getLastExecutionPowerOffTime();
        } catch (RemoteException e) {
            // Logged under getLastTimerPowerOffTime, not the method name.
            QuavalorManager.logError("getLastTimerPowerOffTime", e);
            return "";
        }
    }

    /**
     * Same pattern as the power-off query: the service's string, or an empty string on no
     * connection or RemoteException.
     */
    public String getLastExecutionPowerOnTime() {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getLastExecutionPowerOnTime();
        } catch (RemoteException e) {
            // Logged under getLastTimerPowerOnTime, not the method name.
            QuavalorManager.logError("getLastTimerPowerOnTime", e);
            return "";
        }
    }


    /**
     * false is returned both when no timer is set and when the service is unreachable or the call
     * fails, so a false result does not prove that no schedule exists.
     */
    public boolean isTimerPowerOnOffSet() {
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            return mQuavalorManager.service.isTimerPowerOnOffSet();
        } catch (RemoteException e) {
            QuavalorManager.logError("isTimerPowerOnOffSet", e);
            return false;
        }
    }


    /**
     * Empty string on failure; callers cannot tell a failure from the service reporting an empty
     * value.
     */
    public String getCurrentTimerPowerOffTime() {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getCurrentTimerPowerOffTime();
        } catch (RemoteException e) {
            QuavalorManager.logError("getCurrentTimerPowerOffTime", e);
            return "";
        }
    }

    /**
     * Mirrors getCurrentTimerPowerOffTime for the power-on side, with the same empty-string
     * failure value.
     */
    public String getCurrentTimerPowerOnTime() {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getCurrentTimerPowerOnTime();
        } catch (RemoteException e) {
            QuavalorManager.logError("getCurrentTimerPowerOnTime", e);
            return "";
        }
    }


    /**
     * 获取定时开关机版本号
     * @return 版本字符串，失败返回""
     */
    public String getTimerPowerOnOffVersion() {
        // Reaches the service only while connected; otherwise the empty-string failure value is
        // returned.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getTimerPowerOnOffVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getTimerPowerOnOffVersion", e);
            return "";
        }
    }

    /**
     * 获取当前定时模式
     * @return 当前的定时模式，失败返回-1
     */
    public int getCurrentTimerMode() {
        // The mode integer comes straight from the service; -1 is reserved here for no connection
        // or a remote failure.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.getCurrentTimerMode();
        } catch (RemoteException e) {
            QuavalorManager.logError("getCurrentTimerMode", e);
            return -1;
        }
    }
    /**
     * 设置开关机组数据
     * @param powerOnTimes 开机时间组数据
     * @param powerOffTimes 关机时间组数据
     * @return 设置结果，失败返回-1
     */
    public int setTimerPowerOnOff(int[] powerOnTimes, int[] powerOffTimes) {
        // Both arrays are forwarded as they are, with no length, pairing or null check here, so
        // any rules on how power-on and power-off entries match are left to the service.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setTimerPowerOnOff(powerOnTimes, powerOffTimes);
        } catch (RemoteException e) {
            QuavalorManager.logError("setTimerPowerOnOff", e);
            return -1;
        }
    }

    /**
     * 设置每周开关机组数据
     * @param powerOnTimes 开机时间组数据
     * @param powerOffTimes 关机时间组数据
     * @param weeks 每周开关机的星期数据
     * @return 设置结果，失败返回-1
     */
    public int setWeeklyTimerPowerOnOff(int[] powerOnTimes, int[] powerOffTimes, int[] weeks) {
        // Like setTimerPowerOnOff with an added weeks array; none of the three arrays is checked
        // locally before the remote call.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            return mQuavalorManager.service.setWeeklyTimerPowerOnOff(powerOnTimes, powerOffTimes, weeks);
        } catch (RemoteException e) {
            QuavalorManager.logError("setWeeklyTimerPowerOnOff", e);
            return -1;
        }
    }


    /**
     * 取消定时开机任务
     * @return 是否成功
     */
    public boolean cancelTimerPowerOn() {
        // The service call returns nothing here, so true only means the request reached the
        // service without a RemoteException, not that a timer was actually cancelled.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.cancelTimerPowerOn();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("cancelTimerPowerOn", e);
            return false;
        }
    }

    /**
     * 设置倒计时开机任务
     * @param time 倒计时时间
     * @return 是否设置成功
     */
    public boolean setTimerPowerOn(int time) {
        // time is forwarded without a range check; as with the other void service calls, true
        // means only that the call did not throw.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.setTimerPowerOn(time);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setTimerPowerOn", e);
            return false;
        }
    }


    /**
     * 通过CEC打开电视
     * @return 是否成功
     */
    public boolean openTVByCEC(boolean enabled) {
        // The enabled flag is passed through as given; true reports only that the remote call
        // completed.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.openTVByCEC(enabled);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("openTVByCEC", e);
            return false;
        }

    }

    /**
     * 打开画中画
     * @return 是否成功
     */
    public boolean openPIP() {
        // Picture-in-picture calls in this group take no arguments and report only whether the
        // remote call went through.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.openPIP();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("openPIP", e);
            return false;
        }
    }
    /**
     * 关闭画中画
     * @return 是否成功
     */
    public boolean closePIP() {
        // Returns false before any remote call when disconnected, true once the close request has
        // been sent without error.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.closePIP();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("closePIP", e);
            return false;
        }
    }

    /**
     * 设置画中画为全屏
     * @return 是否成功
     */
    public boolean setPIPFullScreen() {
        // The service call returns no status, so true does not confirm that the window actually
        // went full screen.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.setPIPFullScreen();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setPIPFullScreen", e);
            return false;
        }
    }
    /**
     * 设置画中画为窗口右上角
     * @return 是否成功
     */
    public boolean setPIPPositionTopRight() {
        // The four corner-position methods share this shape: connection check, one no-argument
        // remote call, true unless a RemoteException occurs.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.setPIPPositionTopRight();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setPIPPositionTopRight", e);
            return false;
        }
    }

    /**
     * 设置画中画为窗口右下角
     * @return 是否成功
     */
    public boolean setPIPPositionBottomRight() {
        // Same pattern as setPIPPositionTopRight, for the bottom-right corner.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.setPIPPositionBottomRight();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setPIPPositionBottomRight", e);
            return false;
        }
    }
    /**
     * 设置画中画为窗口左上角
     * @return 是否成功
     */
    public boolean setPIPPositionTopLeft() {
        // Same pattern as the other corner setters, for the top-left corner.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.setPIPPositionTopLeft();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setPIPPositionTopLeft", e);
            return false;
        }
    }

    /**
     * 设置画中画为窗口左下角
     * @return 是否成功
     */
    public boolean setPIPPositionBottomLeft() {
        // Same pattern as the other corner setters, for the bottom-left corner.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.setPIPPositionBottomLeft();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setPIPPositionBottomLeft", e);
            return false;
        }
    }


    /**
     * 显示/隐藏虚拟按键
     * @return 是否成功
     */
    public boolean setNavigationBarEnabled(boolean bEnabled) {
        // bEnabled is forwarded unchanged; true means the request was delivered, not that the
        // bar's visibility changed.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.setNavigationBarEnabled(bEnabled);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setNavigationBarEnabled", e);
            return false;
        }
    }


    /**
     * 获取虚拟按键状态，true表示显示(非隐藏)，false表示隐藏(非显示)
     */
    public boolean isNavigationBarEnabled() {
        // false is also the failure value, so a hidden bar and an unreachable service look the
        // same to the caller.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            return mQuavalorManager.service.isNavigationBarEnabled();
        } catch (RemoteException e) {
            QuavalorManager.logError("isNavigationBarEnabled", e);
            return false;
        }
    }


    /**
     * 设置无线ADB是否开启
     * @param enabled 是否开启ADB
     * @return 当前ADB连接地址，失败返回""
     */
    public String setNetworkAdbEnabled(boolean enabled) {
        // Returns whatever string the service reports for this toggle, or an empty string when
        // disconnected or when the call fails.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.setNetworkAdbEnabled(enabled);
        } catch (RemoteException e) {
            QuavalorManager.logError("setNetworkAdbEnabled", e);
            return "";
        }
    }

    /**
     * Empty string when the service is not connected or the remote call throws.
     */
    public String getApiVersion() {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getApiVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getApiVersion", e);
            return "";
        }
    }

    /**
     * 获取OS版本号
     * @return OS版本字符串，失败返回""
     */
    public String getOsVersion() {
        // Passes the service's string through; an empty string means no connection or a remote
        // failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getOsVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getOsVersion", e);
            return "";
        }
    }

    /**
     * 获取版本的构建时间
     * @return 版本的构建时间字符串，失败返回""
     */
    public String getFirmwareBuildTime() {
        // Same empty-string failure convention as the other version and info getters.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getFirmwareBuildTime();
        } catch (RemoteException e) {
            QuavalorManager.logError("getFirmwareBuildTime", e);
            return "";
        }
    }

    /**
     * 发送CEC命令
     * @param source 源发送方的逻辑地址
     * @param destination 目标接收方的逻辑地址
     * @param message CEC命令内容
     */
    public void sendCecCommand(int source, int destination, byte[] message) {
        // Nothing is returned, so a caller cannot learn whether the command was sent: no
        // connection returns silently, and a RemoteException is only logged.
        if (!mQuavalorManager.isConnected()) {
            return;
        }

        try {
            // source, destination and message are forwarded without any local check on the
            // addresses or the byte array.
            mQuavalorManager.service.sendCecCommand(source, destination, message);
        } catch (RemoteException e) {
            QuavalorManager.logError("sendCecCommand", e);
        }
    }

    /**
     * 获取SOC的温度，失败返回-1
     */
    public float getCpuTemperature() {
        // -1f is the failure value, so a caller has to treat -1 as "unknown" rather than as a
        // reading.
        if (!mQuavalorManager.isConnected()) {
            return -1f;
        }

        try {
            return mQuavalorManager.service.getCpuTemperature();
        } catch (RemoteException e) {
            QuavalorManager.logError("getCpuTemperature", e);
            return -1f;
        }
    }

    /**
     * 重启设备
     * @return 是否成功
     */
    public boolean reboot() {
        // true only means the reboot request reached the service without a RemoteException.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.reboot();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("reboot", e);
            return false;
        }
    }
    /**
     * 重启设备到恢复模式
     * @return 是否成功
     */
    public boolean rebootToRecovery() {
        // Same pattern as reboot; true reports delivery of the request, not that recovery mode was
        // entered.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.rebootToRecovery();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("rebootToRecovery", e);
            return false;
        }
    }

    /**
     * 关闭设备
     * @return 是否成功
     */
    public boolean shutDown() {
        // true reports only that the shutdown request was sent without a RemoteException.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.shutDown();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("shutDown", e);
            return false;
        }
    }

    /**
     * 获得固件版本号
     * @return 固件版本号字符串，失败返回""
     */
    public String getFirmwareVersion() {
        // Returns the service's firmware version string, or an empty string on no connection or
        // remote failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }
        try {
            return mQuavalorManager.service.getFirmwareVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getFirmwareVersion", e);
            return "";
        }
    }


    /**
     * 获取芯片型号
     * @return CPU型号字符串，失败返回""
     */
    public String getCpuModel() {
        // Empty string when the service is unavailable or the call throws.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getCpuModel();
        } catch (RemoteException e) {
            QuavalorManager.logError("getCpuModel", e);
            return "";
        }
    }



    /**
     * 获取整机型号
     * @return 整机型号字符串，失败返回""
     */
    public String getDeviceModel() {
        // Same empty-string failure convention as the other device info getters.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getDeviceModel();
        } catch (RemoteException e) {
            QuavalorManager.logError("getDeviceModel", e);
            return "";
        }
    }

    /**
     * 获取整机序列号
     * @return 整机序列号字符串，失败返回""
     */
    public String getSn() {
        // Forwards to the service; an empty string stands for no connection or a failed call.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getSn();
        } catch (RemoteException e) {
            QuavalorManager.logError("getSn", e);
            return "";
        }
    }

    /**
     * 获取生产厂商代号
     * @return 生产厂商代号字符串，失败返回""
     */
    public String getManufacturerCode() {
        // Returns the service's code string unchanged, or an empty string on failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getManufacturerCode();
        } catch (RemoteException e) {
            QuavalorManager.logError("getManufacturerCode", e);
            return "";
        }
    }


    /**
     * 获取固件sdk版本号
     * @return 固件sdk版本号，失败返回-1
     */
    public int getFirmwareSdkVersion() {
        // -1 is the failure value for this int query, returned both when disconnected and on
        // RemoteException.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            return mQuavalorManager.service.getFirmwareSdkVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getFirmwareSdkVersion", e);
            return -1;
        }
    }


    /**
     * 获取Kernel版本号
     * @return Kernel版本字符串，失败返回""
     */
    public String getKernelVersion() {
        // Empty string on no connection or remote failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getKernelVersion();
        } catch (RemoteException e) {
            QuavalorManager.logError("getKernelVersion", e);
            return "";
        }
    }


    /**
     * 获取内存信息
     * @return 内存字符串，失败返回""
     */
    public String getMemorySize() {
        // The service's string is returned as is; it is not parsed or converted here.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getMemorySize();
        } catch (RemoteException e) {
            QuavalorManager.logError("getMemorySize", e);
            return "";
        }
    }


    /**
     * 获取内部存储信息
     * @return 内部存储大小，失败返回""
     */
    public String getInternalStorageSize() {
        // Returned as a string from the service, with an empty string on failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getInternalStorageSize();
        } catch (RemoteException e) {
            QuavalorManager.logError("getInternalStorageSize", e);
            return "";
        }
    }



    /**
     * 设置虚拟键盘是否启用
     * @param softKeyboardEnable 是否启用
     * @return 结果码，失败返回-1
     */
    public int setSoftKeyboardEnabled(boolean softKeyboardEnable) {
        // Logged before the connection check, so the message appears even when the call then
        // returns -1 for lack of a connection.
        Log.d(TAG, "Setting soft keyboard state: " + softKeyboardEnable);
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            // The service's result code is returned unchanged; -1 is also used for local failures.
            return mQuavalorManager.service.setSoftKeyboardEnabled(softKeyboardEnable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setSoftKeyboardEnabled", e);
            return -1;
        }
    }


    /**
     * 设置通知栏是否显示
     * @return 是否成功
     */
    public boolean setNotificationBarEnabled(boolean bEnabled) {
        // true means only that the request was delivered without a RemoteException.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.setNotificationBarEnabled(bEnabled);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setNotificationBarEnabled", e);
            return false;
        }
    }

    /**
     * 获取顶部栏的通知栏的状态，true表示显示(非隐藏)，false表示隐藏(非显示)
     */
    public boolean isNotificationBarEnabled() {
        // false is returned both for a hidden bar and for any failure.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            return mQuavalorManager.service.isNotificationBarEnabled();
        } catch (RemoteException e) {
            QuavalorManager.logError("isNotificationBarEnabled", e);
            return false;
        }
    }

    /**
     * 设置状态栏是否显示
     * @return 是否成功
     */
    public boolean setStatusBarEnabled(boolean bEnabled) {
        // Same delivery-only meaning of true as the other bar setters.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.setStatusBarEnabled(bEnabled);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setStatusBarEnabled", e);
            return false;
        }
    }


    /**
     * 获取状态栏的状态，true表示显示(非隐藏)，false表示隐藏(非显示)
     */
    public boolean isStatusBarEnabled() {
        // As with the other bar queries, false cannot be told apart from a failure.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            return mQuavalorManager.service.isStatusBarEnabled();
        } catch (RemoteException e) {
            QuavalorManager.logError("isStatusBarEnabled", e);
            return false;
        }
    }


    /**
     * 设置系统屏幕的旋转
     * @param angle 旋转角度，只能为0，90，180，270
     * @return true：旋转成功，false：旋转失败或角度不支持
     */
    public boolean setScreenRotation(int angle) {
        // The connection check runs first, so while disconnected even an unsupported angle returns
        // false without the log line below.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        // Only the four right angles pass; for example 45 or -90 returns false here without any
        // remote call, and 360 is rejected too.
        if (angle != 0 && angle != 90 && angle != 180 && angle != 270) {
            Log.e("QuavalorManager", "setScreenRotation: 不支持的旋转角度：" + angle);
            return false;
        }

        try {
            mQuavalorManager.service.setScreenRotation(angle);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setScreenRotation", e);
            return false;
        }
    }


    /**
     * 设置系统时区
     * @param timeZoneId 时区ID
     * @return 设置结果，失败返回-1
     */
    public int setDeviceTimeZone(String timeZoneId) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // 基础参数校验
        if (TextUtils.isEmpty(timeZoneId)) {
            // Both null and an empty string are rejected before the remote call; the ID's format
            // is not checked here and is left to the service.
            Log.e("QuavalorManager", "setDeviceTimeZone: 时区ID不能为空");
            return -1;
        }

        try {
            return mQuavalorManager.service.setDeviceTimeZone(timeZoneId);
        } catch (RemoteException e) {
            QuavalorManager.logError("setDeviceTimeZone", e);
            return -1;
        }
    }

    /**
     * 设置系统日期时间
     * @return 设置结果，参数非法或失败返回-1
     */
    public int setDeviceDateTime(int year, int month, int day, int hour, int minute, int second) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // Only ranges are checked: month 1–12, day 1–31, hour 0–23, minute and second 0–59, and
        // year not at all. Month-specific limits are left to the service, so month 2 with day 30
        // passes here, while hour 24 or minute 60 falls through to the -1 below.
        if (month >= 1 && month <= 12 && day >= 1 && day <= 31 && hour >= 0 && hour <= 23 && minute >= 0
                && minute <= 59 && second >= 0 && second <= 59) {
            try {
                return mQuavalorManager.service.setDeviceDateTime(year, month, day, hour, minute, second);
            } catch (RemoteException e) {
                QuavalorManager.logError("setDeviceDateTime", e);
                return -1;
            }
        }
        // Reached only when the range check fails; a RemoteException returns from inside the try
        // instead.
        Log.e("QuavalorManager", "setDeviceDateTime: 参数非法");
        return -1;
    }

    /**
     * 设置并保存系统日期时间
     * @return 设置结果，参数非法或失败返回-1
     */
    public int setAndSaveDeviceDateTime(int year, int month, int day, int hour, int minute, int second) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // Same range rules as setDeviceDateTime; only the remote method differs.
        if (month >= 1 && month <= 12 && day >= 1 && day <= 31 && hour >= 0 && hour <= 23 && minute >= 0
                && minute <= 59 && second >= 0 && second <= 59) {
            try {
                return mQuavalorManager.service.setAndSaveDeviceDateTime(year, month, day, hour, minute, second);
            } catch (RemoteException e) {
                QuavalorManager.logError("setAndSaveDeviceDateTime", e);
                return -1;
            }
        }
        // Reached only for arguments that fail the range check.
        Log.e("QuavalorManager", "setAndSaveDeviceDateTime: 参数非法");
        return -1;
    }

    /**
     * 按毫秒时间戳设置系统日期时间
     * @return 设置结果，失败返回-1
     */
    public int setDeviceDateTimeByMillis(long millis) {
        // millis is not checked here, so zero or negative values go straight to the service.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            return mQuavalorManager.service.setDeviceDateTimeByMillis(millis);
        } catch (RemoteException e) {
            QuavalorManager.logError("setDeviceDateTimeByMillis", e);
            return -1;
        }
    }



    /**
     * 设置是否开启自动更新日期时间
     * @return 设置成功返回true，否则返回false
     */
    public boolean setAutoDateTimeEnabled(boolean enabled) {
        // enabled is forwarded without a check; true only means the call did not throw.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }

        try {
            mQuavalorManager.service.setAutoDateTimeEnabled(enabled);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("setAutoDateTimeEnabled", e);
            return false;
        }
    }
    /**
     * 检查是否启用了自动获取网络时间功能。
     * @return 如果启用返回true，否则返回false。
     */
    public boolean isAutoNetworkDateTimeEnabled() {
        // false covers both a disabled setting and a failed or missing connection.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            return mQuavalorManager.service.isAutoNetworkDateTimeEnabled();
        } catch (RemoteException e) {
            QuavalorManager.logError("isAutoNetworkDateTimeEnabled", e);
            return false;
        }

    }

    /**
     * 使用APK路径静默安装应用程序
     * @param apkPath 要安装的APK文件路径
     * @return 安装结果码，失败返回-1
     */
    public int installApk(String apkPath) {
        // Logged before the connection and path checks, so it appears even for calls that return
        // -1 without reaching the service.
        Log.i(TAG, "Executing silent APK installation");
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // 验证APK路径是否非空
        if (TextUtils.isEmpty(apkPath)) {
            // Null and empty paths are both rejected; whether the file exists is not checked here.
            Log.e("QuavalorManager", "installApk: APK path cannot be null");
            return -1;
        }

        try {
            // The service's result code is returned unchanged.
            return mQuavalorManager.service.installApk(apkPath);
        } catch (RemoteException e) {
            QuavalorManager.logError("installApk", e);
            return -1;
        }
    }

    /**
     * 静默卸载指定包名的应用程序
     * @param packageName 要卸载的包名
     * @return 卸载结果码，失败返回-1
     */
    public int uninstallApkSilently(String packageName) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // 验证包名是否非空
        if (TextUtils.isEmpty(packageName)) {
            // Rejects null or empty names before the remote call; the name is not otherwise
            // checked.
            Log.e("QuavalorManager", "uninstallApkSilently: 包名不能为空");
            return -1;
        }

        try {
            return mQuavalorManager.service.uninstallApkSilently(packageName);
        } catch (RemoteException e) {
            QuavalorManager.logError("uninstallApkSilently", e);
            return -1;
        }
    }


    /**
     * 设置以太网是否开启
     */
    public int setEthernetEnabled(boolean enabled) {
        // The service's int result is returned, with -1 also used for no connection and remote
        // failures.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            return mQuavalorManager.service.setEthernetEnabled(enabled);
        } catch (RemoteException e) {
            QuavalorManager.logError("setEthernetEnabled", e);
            return -1;
        }
    }

    /**
     * 获取以太网是否在使用中
     */
    public boolean isEthernetEnabled() {
        // false is used both for "not in use" and for failures.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            return mQuavalorManager.service.isEthernetEnabled();
        } catch (RemoteException e) {
            QuavalorManager.logError("isEthernetEnabled", e);
            return false;
        }
    }

    /**
     * Unlike most methods, the connection check here uses an if without braces, which guards only
     * the return on the next line.
     */
    public int setDeviceSleepTimeout(int timeoutMs) {
        if (!mQuavalorManager.isConnected())
            return -1;

        // Zero is accepted and passed to the service; only negative values are rejected, so -1
        // returns -1 here.
        if (timeoutMs < 0) {
            Log.e("QuavalorManager", "setDeviceSleepTimeout: 休眠时间不能为负数");
            return -1;
        }

        try {
            return mQuavalorManager.service.setDeviceSleepTimeout(timeoutMs);
        } catch (RemoteException e) {
            QuavalorManager.logError("setDeviceSleepTimeout", e);
            return -1;
        }
    }

    /**
     * 以太网静态连接模式
     */
    public int setEthernetStaticMode(String serverIp, String gateway, String netMask, String dns1, String dns2 ,int enable) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // Only IP, gateway and mask must be non-empty; dns1, dns2 and enable reach the service
        // unchecked, so empty DNS strings are allowed here.
        if (TextUtils.isEmpty(serverIp) || TextUtils.isEmpty(gateway) || TextUtils.isEmpty(netMask)) {
            Log.e("QuavalorManager", "setEthernetStaticMode: IP/网关/子网掩码不能为空");
            return -1;
        }

        try {
            return mQuavalorManager.service.setEthernetStaticMode(serverIp, gateway, netMask, dns1, dns2 ,enable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setEthernetStaticMode", e);
            return -1;
        }
    }

    /**
     * 以太网动态连接模式
     */
    public int setEthernetDhcpMode(int index) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        try {
            // Logs the index at error level on every call, before the remote call is made.
            Log.e("QuavalorManager", "setEthernetDhcpMode  id " + index);
            return mQuavalorManager.service.setEthernetDhcpMode(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("setEthernetDhcpMode", e);
            return -1;
        }
    }

    /**
     * 获取以太网第几路DNS2地址
     */
    public String getEthernetDns2(int index) {
        // index is forwarded without a range check; an empty string means no connection or a
        // remote failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetDns2(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getEthernetDns2", e);
            return "";
        }
    }

    /**
     * 获取以太网第几路DNS1地址
     */
    public String getEthernetDns1(int index) {
        // Same as getEthernetDns2, for the first DNS entry.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetDns1(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getEthernetDns1", e);
            return "";
        }
    }

    /**
     * Returns the service's gateway string for index, or an empty string on failure.
     */
    public String getEthernetGateway(int index) {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetGateway(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getEthernetGateway", e);
            return "";
        }
    }

    /**
     * Same empty-string failure convention as the other per-index Ethernet getters.
     */
    public String getEthernetSubnetMask(int index) {
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetSubnetMask(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getEthernetSubnetMask", e);
            return "";
        }
    }

    /**
     * 获取以太网第几路进行Mac地址查询，若成功返回Mac地址，若失败返回""
     */
    public String getEthernetMac(int index) {
        // Forwards index unchanged; no local check limits which indexes are valid.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetMac(index);
        } catch (RemoteException e) {
            // Logged under getEthernetMacAddress, not the method name.
            QuavalorManager.logError("getEthernetMacAddress", e);
            return "";
        }
    }

    /**
     * 获取以太网IP地址，若成功返回IP地址，若失败返回""
     */
    public String getEthernetIp(int index) {
        // Returns the service's address for index, or an empty string on failure.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }

        try {
            return mQuavalorManager.service.getEthernetIp(index);
        } catch (RemoteException e) {
            // Logged under getEthernetDhcpIpAddress, even though this method is used for any
            // connection mode.
            QuavalorManager.logError("getEthernetDhcpIpAddress", e);
            return "";
        }
    }

    /**
     * 获取以太网连接模式
     */
    public String getEthernetConnectMode(int index) {
        // The mode comes back from the service as a string; it is not mapped to a constant here.
        if (!mQuavalorManager.isConnected()) {
            return "";
        }
        try {
            return mQuavalorManager.service.getEthernetConnectMode(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getEthernetConnectMode", e);
            return "";
        }
    }

    /**
     * 设置守护进程，当被守护的app被意外杀掉，服务会拉起来
     * @param packageName app包名
     * @param delay 检测间隔
     * @return 设置结果，失败返回-1
     */
    public int setDaemonApp(String packageName, int delay) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // delay 0 is accepted here, and removeDaemonApp relies on that; a negative delay such as
        // -5 or an empty package name returns -1 without a remote call.
        if (TextUtils.isEmpty(packageName) || delay < 0) {
            Log.e("QuavalorManager", "setDaemonApp: 包名不能为空，检测间隔必须大于0");
            return -1;
        }

        try {
            return mQuavalorManager.service.setDaemonApp(packageName, delay);
        } catch (RemoteException e) {
            QuavalorManager.logError("setDaemonApp", e);
            return -1;
        }
    }

    /**
     * 移除守护进程（检测间隔设为0）
     * @param packageName app包名
     * @return 设置结果，失败返回-1
     */
    public int removeDaemonApp(String packageName) {
        // Removes the watch by sending the same setDaemonApp call with a delay of 0.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        // A null or empty package name skips the remote call and returns -1.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                return mQuavalorManager.service.setDaemonApp(packageName, 0);
            } catch (RemoteException e) {
                // Failures are logged under setDaemonApp because that is the service method being
                // called.
                QuavalorManager.logError("setDaemonApp", e);
                return -1;
            }
        } else {
            Log.e("QuavalorManager", "setDaemonApp: 包名不能为空，检测间隔必须大于0");
            return -1;
        }
    }


    /**
     * 设置APP开机自启
     * @param packageName 包名
     * @return 设置结果，失败返回-1
     */
    public int setAppAutoStart(String packageName) {
        // Rejects null or empty names; otherwise asks the service to enable auto-start for this
        // package by passing true.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }

        if (TextUtils.isEmpty(packageName)) {
            Log.e("QuavalorManager", "setAppAutoStart: 包名不能为空");
            return -1;
        }

        try {
            return mQuavalorManager.service.setAppAutoStart(packageName, true);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppAutoStart", e);
            return -1;
        }
    }

    /**
     * Takes no package name and sends the fixed string "cancelAppAutoStart" with false to the same
     * service method setAppAutoStart uses.
     */
    public int cancelAppAutoStart() {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        if (TextUtils.isEmpty("cancelAppAutoStart")) {
            Log.e("QuavalorManager", "setAppAutoStart: 包名不能为空");
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppAutoStart("cancelAppAutoStart", false);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppAutoStart", e);
            return -1;
        }
    }

    /**
     * 设置应用安装黑名单
     * @param packageName 包名
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallBlacklist(String packageName, boolean enable) {
        // Neither argument is checked here, so a null or empty package name reaches the service.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallBlacklist(packageName, enable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppInstallBlacklist", e);
            return -1;
        }
    }

    /**
     * 先设置黑名单是否启用，再设置应用安装黑名单
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallBlacklist(String packageName, boolean enable, boolean listEnabled) {
        // The enabled call runs first, and its result is discarded; only the result of the list
        // update below is returned. If the service is disconnected, that first call also returns
        // -1 at once and this method returns -1 at the next check.
        setAppInstallBlacklistEnabled(listEnabled);
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallBlacklist(packageName, enable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppInstallBlacklist", e);
            return -1;
        }
    }

    /**
     * 设置应用安装黑名单是否启用
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallBlacklistEnabled(boolean enabled) {
        // Returns the service's result code, or -1 on no connection or remote failure.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallBlacklistEnabled(enabled);
        } catch (RemoteException e) {
            // Logged under setAppInstallBlacklist, not the method name.
            QuavalorManager.logError("setAppInstallBlacklist", e);
            return -1;
        }
    }

    /**
     * 设置应用安装白名单
     * @param packageName 包名
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallWhitelist(String packageName, boolean enable) {
        // Like setAppInstallBlacklist, the package name is not checked before the remote call.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallWhitelist(packageName, enable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppInstallWhitelist", e);
            return -1;
        }
    }

    /**
     * 先设置白名单是否启用，再设置应用安装白名单
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallWhitelist(String packageName, boolean enable, boolean listEnabled) {
        // The result of the enabled call is discarded; only the whitelist update's result is
        // returned.
        setAppInstallWhitelistEnabled(listEnabled);
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallWhitelist(packageName, enable);
        } catch (RemoteException e) {
            QuavalorManager.logError("setAppInstallWhitelist", e);
            return -1;
        }
    }

    /**
     * 设置应用安装白名单是否启用
     * @return 设置结果，失败返回-1
     */
    public int setAppInstallWhitelistEnabled(boolean enabled) {
        // Returns the service's result code, or -1 on failure.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.setAppInstallWhitelistEnabled(enabled);
        } catch (RemoteException e) {
            // Failures are logged under setAppInstallBlacklist, not under this method's name.
            QuavalorManager.logError("setAppInstallBlacklist", e);
            return -1;
        }
    }



    /**
     * 截屏方法
     * @param path 保存路径，为空时使用默认路径
     * @param type 截屏源
     * @return 结果码，失败返回-1
     */
    public int takeScreenshot(String path, int type) {
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        // A null or empty path falls back to "/sdcard/Screenshot.png", so each such call writes to
        // the same file; type is forwarded without a check.
        String filePath = TextUtils.isEmpty(path) ? "/sdcard/Screenshot.png" : path;
        try {
            return mQuavalorManager.service.takeScreenshot(filePath, type);
        } catch (RemoteException e) {
            QuavalorManager.logError("takeScreenshot", e);
            return -1;
        }
    }


    /**
     * 切换显示通道
     *
     * @param isChecked 目标通道
     * @return 调用成功返回true，失败返回false
     */
    public boolean switchDisplayChannel(boolean isChecked) {
        // The boolean picks the target channel and is passed through unchanged; true means only
        // that the call did not throw.
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.switchDisplayChannel(isChecked);
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("switchDisplayChannel", e);
            return false;
        }
    }


    /**
     * The service call returns nothing, so true shows only that the request was sent.
     */
    public boolean powerOnDisplayByCEC() {
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.powerOnDisplayByCEC();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("powerOnDisplayByCEC", e);
            return false;
        }
    }

    /**
     * false is returned both when the service reports the display as off and when it is
     * unreachable or the call fails.
     */
    public boolean getDisplayStatusByCEC() {
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            return mQuavalorManager.service.getDisplayStatusByCEC();
        } catch (RemoteException e) {
            QuavalorManager.logError("getDisplayStatusByCEC", e);
            return false;
        }
    }

    /**
     * Same delivery-only meaning of true as powerOnDisplayByCEC.
     */
    public boolean powerOffDisplayByCEC() {
        if (!mQuavalorManager.isConnected()) {
            return false;
        }
        try {
            mQuavalorManager.service.powerOffDisplayByCEC();
            return true;
        } catch (RemoteException e) {
            QuavalorManager.logError("powerOffDisplayByCEC", e);
            return false;
        }
    }

    /**
     * 获取HDMI输入状态
     * @return HDMI输入状态，失败返回-1
     */
    public int getHdmiInputStatus(int index) {
        // index is forwarded unchecked; -1 is the failure value, so a service status of -1 would
        // look like a failure.
        if (!mQuavalorManager.isConnected()) {
            return -1;
        }
        try {
            return mQuavalorManager.service.getHdmiInputStatus(index);
        } catch (RemoteException e) {
            QuavalorManager.logError("getHdmiInputStatus", e);
            return -1;
        }
    }
}
