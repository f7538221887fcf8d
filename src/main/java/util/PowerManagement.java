package util;

import android.view.KeyEvent;

/**
 * Turns the screen off and on by sending the device the sleep and wake key events.
 */
public class PowerManagement {

    /**
     * The exit code from Shell is dropped; a failure shows only in the log.
     */
    public void powerOff() {
        Shell.execSh("input keyevent " + KeyEvent.KEYCODE_SLEEP);
    }

    public void powerOn() {
        Shell.execSh("input keyevent " + KeyEvent.KEYCODE_WAKEUP);
    }
}
