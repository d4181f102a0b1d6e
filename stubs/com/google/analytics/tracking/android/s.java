/*
 * Stand-in for Google Analytics v3 (not served under these names; see README): an uncaught
 * exception handler that reports the exception as a hit, dispatches, and hands the exception on
 * to the handler it was given.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler next;

    public s(final bn tracker, final v dispatcher, final Thread.UncaughtExceptionHandler next,
            final Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.next = next;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable exception) {
        tracker.send("exception&exd=" + exception + "&exf=1");
        dispatcher.c();
        if (next != null) {
            next.uncaughtException(thread, exception);
        }
    }
}
