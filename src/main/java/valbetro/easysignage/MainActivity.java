/*
 * Store variant of the main activity. It registers itself as the shared main instance before the
 * base initialisation, and after the base settings are applied it sets the system time zone
 * through a shell command.
 */
package valbetro.easysignage;

import android.util.Log;
import android.webkit.JavascriptInterface;

import util.Shell;

public class MainActivity extends CommonMainActivity {

    @Override
    public void init(){
        // Assigned before super.init, so the shared reference already points at this activity
        // while the base init runs.
        shared.main = this;
        Log.e("xxxxxx yyy AMAZON", "xxxxxx yyy AMAZON");

        super.init();
    }

    @Override
    public void applyPlayerSettings(){
        super.applyPlayerSettings();

        // only plain time zone ids are passed on to the shell
        if((loadedSettings.timezone!=null)&&(!loadedSettings.timezone.equals(""))
                &&(loadedSettings.timezone.matches("[A-Za-z0-9_+\\-/]+"))){
            // For example "America/New_York" passes the pattern, while "UTC 1" fails because of
            // the space.
            Shell.execSh("setprop persist.sys.timezone "+loadedSettings.timezone);
        }
    }

    @JavascriptInterface
    @Override
    public boolean isGooglePlay(){
        // Exposed to page scripts and always reports true.
        return true;
    }
}
