/*
 * Robolectric tests of PhoenixActivity. On create it kills the process id passed in its extra,
 * starts MainActivity in a new cleared task and exits with status 0. A security manager turns that
 * exit into an exception, so start can report the status. The test then inspects ShadowProcess and
 * the started intent.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class PhoenixActivityTest {

    /** PhoenixActivity ends its process with Runtime.exit(0): refuse it so the test JVM lives on. */
    static class ExitRefused extends SecurityException {
        /**
         * The status passed to exit, which start hands back to the test.
         */
        final int status;

        ExitRefused(int status) {
            this.status = status;
        }
    }

    private SecurityManager previous;

    @Before
    @SuppressWarnings("removal")
    public void refuseExit() {
        previous = System.getSecurityManager();
        // checkExit throws on every exit. checkPermission is left empty so every other permission
        // check passes and only exits are stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        // Clears the kills recorded by earlier tests, so wasKilled sees only this test's.
        ShadowProcess.clearKilledProcesses();
    }

    @After
    @SuppressWarnings("removal")
    public void restore() {
        // Puts back the previous manager so later tests can exit and check permissions normally.
        System.setSecurityManager(previous);
    }

    private int start(Intent intent) {
        try {
            // create() runs onCreate, which reaches exit and throws ExitRefused; if create returns
            // normally, the test fails.
            Robolectric.buildActivity(PhoenixActivity.class, intent).create();
        } catch (ExitRefused e) {
            return e.status;
        }
        throw new AssertionError("PhoenixActivity did not exit");
    }

    @Test
    public void killsTheMainPidAndRelaunchesTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoenixActivity.class);
        intent.putExtra(PhoenixActivity.EXTRA_MAIN_PID, 4242);

        assertEquals(0, start(intent));

        assertTrue(ShadowProcess.wasKilled(4242));
        Intent launched = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("valbetro.easysignage.MainActivity", launched.getComponent().getClassName());
        // Masking with both flags checks that both are set while ignoring any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                launched.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void missingOrNonPositivePidKillsNothing() {
        Intent none = new Intent(RuntimeEnvironment.getApplication(), PhoenixActivity.class);
        assertEquals(0, start(none));
        Intent zero = new Intent(RuntimeEnvironment.getApplication(), PhoenixActivity.class);
        zero.putExtra(PhoenixActivity.EXTRA_MAIN_PID, 0);
        assertEquals(0, start(zero));

        // Neither -1 nor 0 was killed, whether the extra was missing or zero.
        assertFalse(ShadowProcess.wasKilled(-1));
        assertFalse(ShadowProcess.wasKilled(0));
    }
}
