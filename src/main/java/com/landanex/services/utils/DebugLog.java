/*
 * Logs messages under one fixed tag, each prefixed with the caller's file name, line number and
 * method name read from a new stack trace; info and debug go to Logcat, error goes through
 * Sentry's Logcat adapter.
 */
package com.landanex.services.utils;

import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

public class DebugLog {

    private static final String TAG = "SkgServiceLog";
    private static final boolean LOCAL_DBG_ON = true;

    public static void info(String msg) {
        if (LOCAL_DBG_ON) {
            StackTraceElement[] traces = new Throwable().getStackTrace();
            // Index 0 is this method itself, so index 1 is its caller, giving e.g.
            // "Foo.java(42)::run - msg".
            String logMsg = traces[1].getFileName() + "(" + traces[1].getLineNumber() + ")::" + traces[1].getMethodName() + " - " + msg;
            Log.i(TAG, logMsg);
        }
    }

    public static void debug(String msg) {
        if (LOCAL_DBG_ON) {
            StackTraceElement[] traces = new Throwable().getStackTrace();
            String logMsg = traces[1].getFileName() + "(" + traces[1].getLineNumber() + ")::" + traces[1].getMethodName() + " - " + msg;
            Log.d(TAG, logMsg);
        }
    }

    public static void error(String msg)
    {
        if (LOCAL_DBG_ON) {
            StackTraceElement[] traces = new Throwable().getStackTrace();
            String logMsg = traces[1].getFileName() + "(" + traces[1].getLineNumber() + ")::" + traces[1].getMethodName() + " - " + msg;
            // Unlike info and debug, this passes the message to Sentry's adapter rather than
            // calling Log directly.
            SentryLogcatAdapter.e(TAG, logMsg);
        }
    }
}
