/*
 * All work happens in onCreate: an optional kill of the given process, a lookup of the package
 * launch intent, then finish and process exit. Both the success path and the failure path exit, so
 * this process never outlives the relaunch request.
 */
package valbetro.easysignage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Helper activity that kills the main player process passed in the intent extra
 * and relaunches the app in a new task.
 */
public class PhoenixActivity extends Activity {

    public static final String EXTRA_MAIN_PID = "phoenix_main_pid";

    private static final String TAG = "xxxeasysignage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int mainPid = getIntent().getIntExtra(EXTRA_MAIN_PID, -1);
        // The -1 default for a missing extra, and any zero or negative id, skips the kill.
        if (mainPid > 0) {
            android.os.Process.killProcess(mainPid);
        }

        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch == null) {
            SentryLogcatAdapter.e(TAG, "phoenix: no launch intent for package");
            finish();
            Runtime.getRuntime().exit(0);
            return;
        }
        // CLEAR_TASK with NEW_TASK drops any existing task of the app before the launch activity
        // starts.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launch);
        finish();
        Runtime.getRuntime().exit(0);
    }
}
