package util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs device commands through the shell.
 */
public class Shell {
    private static final String TAG = "xxxeasysignage";

    /**
     * Runs cmd with "sh -c", waits for it and logs its output and exit code. Returns the exit
     * code, or -1 when the command could not be run.
     */
    public static int execSh(String cmd) {
        try {
            // stderr is merged into stdout so the one reader below drains both. Otherwise a
            // command filling its stderr pipe would block while waitFor waits for it.
            Process process = new ProcessBuilder("sh", "-c", cmd).redirectErrorStream(true).start();
            StringBuilder output = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // The output is read to its end before waitFor, so the pipe never fills. The calling
            // thread blocks until the command ends.
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
            int exitCode = process.waitFor();
            Log.i(TAG, "sh -c " + cmd + " exit " + exitCode + (output.length() > 0 ? "\n" + output : ""));
            return exitCode;
        } catch (Exception e) {
            Log.e(TAG, "sh -c " + cmd + " failed", e);
            return -1;
        }
    }
}
