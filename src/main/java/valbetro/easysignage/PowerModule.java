package valbetro.easysignage;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.PowerManagement;

/**
 * Applies the daily power schedule by checking it once a minute on the UI thread and counting down
 * before switching the screen off.
 */
public class PowerModule {
	//Power Management
	List<roomdb.PowerManagement> powerManagementSchedule;
	boolean hasPowerManagement = false;

	private boolean isFirstLoadPower = true;

	CountDownTimer turnOffTimer;
    // Last command applied; a repeated power-off is applied without the countdown.
    private String lastAppliedCmd = null;

    protected PowerManagement powerMngmt = new PowerManagement();

    Handler powerHandler = new Handler();

    public void savePowerManagementStatus(boolean powerManagementStatus) {
        //Get saved settings
        SharedPreferences.Editor pf = PreferenceManager.getDefaultSharedPreferences(shared.main).edit();
        pf.putBoolean("powerManagement", powerManagementStatus);
        //Save settings
        pf.apply();
    }

    protected boolean readPowerManagementStatus() {
        //Get saved settings
        SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(shared.main);
        return pf.getBoolean("powerManagement", false);
    }

    protected void readPowerManagementDB(){
        if(!hasPowerManagement){
            //Make sure power schedule routine is canceled
            powerHandler.removeCallbacks(runPowerSchedule);
            return;
        }

        // The repository is queried off the UI thread, and the schedule is started back on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(shared.main.mRepository == null){
                    return;
                }

                // The minute check reads the table under the same lock, so it never sees it half
                // reloaded.
                synchronized (PowerModule.this) {
                    //Reset the table
                    if(powerManagementSchedule != null){
                        powerManagementSchedule.clear();
                    }
                    powerManagementSchedule = null;
                    //Load it again
                    powerManagementSchedule = shared.main.mRepository.getPowerManagement();
                }

                int count = 0;
                // Polls for up to 50 x 100 ms, about 5 seconds, for a list to appear; if it stays
                // null the schedule is not started.
                while(powerManagementSchedule == null && count < 50){
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count++;
                }

                //Start Power Schedule
                shared.main.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(powerManagementSchedule == null){
                            return;
                        }

                        startPowerSchedule();
                    }
                });
            }
        }).start();
    }

    private void startPowerSchedule() {
        //Make sure power schedule routine is canceled
        powerHandler.removeCallbacks(runPowerSchedule);

        // Only the first load waits one minute; later reloads check at once.
        if(isFirstLoadPower){
            isFirstLoadPower = false;
            powerHandler.postDelayed(runPowerSchedule, 60000); //Wait for a minute after loading so app can setup properly
        }else {
            powerHandler.post(runPowerSchedule);
        }
    }

    Runnable runPowerSchedule = new Runnable() {
        public void run() {
            // When the saved status is off, the routine stops and does not reschedule itself.
            if(!readPowerManagementStatus()){
                return;
            }

            //Check the power schedule in order to change the power state, if necessary
            checkPowerSchedule();
            //Check the power schedule every minute
            powerHandler.postDelayed(this, 60000);
        }
    };

    private void checkPowerSchedule(){
        shared.main.txtPowerOff.setVisibility(View.INVISIBLE);
        if(turnOffTimer != null){
            turnOffTimer.cancel();
        }

        //Check if room should be turned ON or OFF
        Calendar cal = Calendar.getInstance();
        // Example: Sunday is 1 in Calendar, so it maps to index 0, and Saturday (7) maps to index
        // 6.
        int todayWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1; // - 1 Because arrays start at 0 and 7 week days represented in Calendar from 1 to 7
        roomdb.PowerManagement powerManagement = null;
        // A schedule with fewer than seven entries leaves the missing days unmanaged.
        synchronized (this) {
            if(powerManagementSchedule != null && todayWeekDay < powerManagementSchedule.size() && todayWeekDay > -1){
                powerManagement = powerManagementSchedule.get(todayWeekDay);
            }
        }

        //If power management is set
        if(powerManagement != null){
            if(powerManagement.getAlways().equals("on")){
                handleScreenOnOff("power_on", true);
            }else if(powerManagement.getAlways().equals("off")){
                enforcePowerOff();
            }else if(powerManagement.getAlways().equals("schedule")){
                boolean showAppScreen = powerManagementSwitch_on_off(powerManagement.getOn(), powerManagement.getOff());
                boolean enableChange2 = true;
                boolean enableChange3 = true;
                //If second slot is enabled, then check if screen should stay on
                if(powerManagement.getEnabled2()){
                    if(!showAppScreen){
                        enableChange2 = powerManagementSwitch_on_off(powerManagement.getOn2(), powerManagement.getOff2());
                        showAppScreen = enableChange2;
                    }
                }
                //If third slot is enabled, then check if screen should stay on
                if(powerManagement.getEnabled3()){
                    // Once an earlier slot keeps the screen on, this slot is not evaluated and the
                    // result stays true.
                    enableChange3 = !showAppScreen ? powerManagementSwitch_on_off(powerManagement.getOn3(), powerManagement.getOff3()) : showAppScreen;
                    showAppScreen = enableChange3;
                }
                //Schedule says keep the screen on
                if(showAppScreen){
                    handleScreenOnOff("power_on", true);
                }
                //Schedule says screen should be turned off
                else{
                    enforcePowerOff();
                }
            }else if(powerManagement.getAlways().equals("disabled")){
                //Do nothing
            }
        }
    }

    /**
     * Returns true when the current time lies within the on window for today. When on is later
     * than off, the window wraps past midnight, e.g. on 22:00 and off 06:00 gives true at 23:00
     * and at 05:00. A parse failure returns true, so the screen stays on.
     */
    private boolean powerManagementSwitch_on_off( String powerOnStr, String powerOffStr ){
        SimpleDateFormat sdf;
        Date powerOnDate;
        Calendar powerOnCal;
        Date powerOffDate;
        Calendar powerOffCal;
        Date powerOnTime;
        Date powerOffTime;

        Date currentTime;
        Calendar currentCal = Calendar.getInstance();

        sdf = new SimpleDateFormat("HH:mm");
        try{
            //Get current Date
            currentTime = currentCal.getTime();

            //POWER ON
            //Convert date from String to Date
            powerOnDate = sdf.parse(powerOnStr);
            //Set hour and minute from date to calendar
            powerOnCal = Calendar.getInstance();
            powerOnCal.set(Calendar.HOUR_OF_DAY, powerOnDate.getHours());
            powerOnCal.set(Calendar.MINUTE, powerOnDate.getMinutes());
            powerOnCal.set(Calendar.SECOND, 0);
            powerOnCal.set(Calendar.MILLISECOND, 0);
            //Get Date from calendar
            powerOnTime = powerOnCal.getTime();

            //POWER OFF
            //Convert date from String to Date
            powerOffDate = sdf.parse(powerOffStr);
            //Set hour and minute from date to calendar
            powerOffCal = Calendar.getInstance();
            powerOffCal.set(Calendar.HOUR_OF_DAY, powerOffDate.getHours());
            powerOffCal.set(Calendar.MINUTE, powerOffDate.getMinutes());
            // Off is stretched to hh:mm:40.999 so that a check a few seconds into the off minute
            // still counts as inside the window.
            powerOffCal.set(Calendar.SECOND, 40);
            powerOffCal.set(Calendar.MILLISECOND, 999);
            //Get Date from calendar
            powerOffTime = powerOffCal.getTime();

            if(powerOnTime.after(powerOffTime)){
                if(currentTime.before(powerOffTime) || currentTime.after(powerOnTime)){
                    return true;
                }else{
                    return false;
                }
            }else{
                if(currentTime.before(powerOnTime) || currentTime.after(powerOffTime)){
                    return false;
                }else{
                    return true;
                }
            }

        }catch (ParseException e){
            e.printStackTrace();
        }

        return true;
    }

    public void clean(){
        powerHandler.removeCallbacks(runPowerSchedule);
    }

    private void enforcePowerOff() {
        // The first power-off shows a 30 second warning; a repeated one, while the last command
        // was also power-off, applies at once.
        handleScreenOnOff("power_off", "power_off".equals(lastAppliedCmd));
    }

    //Turn ON/OFF screen
    protected void handleScreenOnOff(final String cmd, final boolean now) {
        // Recorded before the timer runs, so a cancelled countdown still counts as applied for the
        // next check.
        lastAppliedCmd = cmd;

        // The countdown is 30 seconds with a warning text, or zero with no text when applied
        // immediately.
        int millisInFuture = 30000;
        if(now){
            millisInFuture = 0;
            shared.main.txtPowerOff.setVisibility(View.INVISIBLE);
        }else{
            shared.main.txtPowerOff.setVisibility(View.VISIBLE);
        }

        if (turnOffTimer != null) {

            turnOffTimer.cancel();
        }

        turnOffTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(!now){
                    // Example: with 29500 ms left the shown count is 29.
                    shared.main.txtPowerOff.setText(shared.main.getString(R.string.lang_power_off_msg) + " " + (millisUntilFinished / 1000) + " " + shared.main.getString(R.string.lang_seconds) + "\n" + shared.main.getString(R.string.lang_check_power) + " " + shared.main.getString(R.string.lang_player_url));
                }
            }

            public void onFinish() {
                shared.main.txtPowerOff.setVisibility(View.INVISIBLE);

                switch (cmd){
                    case "power_off":
                        // TCL/FPD devices: release the wakelock before entering standby.
                        releaseScreenLockIfTcl();
                        powerMngmt.powerOff();
                        break;

                    case "power_on":
                        acquireScreenLockIfTcl();
                        powerMngmt.powerOn();
                        break;
                }

            }
        }.start();
    }

    private boolean isTcl() {
        return shared.main != null && shared.main.getManufacturer().equalsIgnoreCase("FPD");
    }

    private void releaseScreenLockIfTcl() {
        if (!isTcl()) return;
        try {
            if (shared.main != null && shared.main.wl != null && shared.main.wl.isHeld()) {
                shared.main.wl.release();
            }
        } catch (Throwable t) {
            SentryLogcatAdapter.e("xxxeasysignage", "releaseScreenLockIfTcl failed", t);
        }
    }

    private void acquireScreenLockIfTcl() {
        if (!isTcl()) return;
        try {
            if (shared.main != null && shared.main.wl != null && !shared.main.wl.isHeld()) {
                shared.main.wl.acquire();
            }
        } catch (Throwable t) {
            SentryLogcatAdapter.e("xxxeasysignage", "acquireScreenLockIfTcl failed", t);
        }
    }
}
