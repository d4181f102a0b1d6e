/*
 * Stand-in for Google Analytics v2 (no registry serves it; see README): an uncaught exception
 * handler that reports the exception as a hit, dispatches, and hands the exception on to the
 * handler it was given.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Tracker tracker;
    private final GAServiceManager serviceManager;
    private final Thread.UncaughtExceptionHandler originalHandler;

    public ExceptionReporter(final Tracker tracker, final GAServiceManager serviceManager,
            final Thread.UncaughtExceptionHandler originalHandler, final Context context) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.originalHandler = originalHandler;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable exception) {
        tracker.send("exception&exd=" + exception + "&exf=1");
        serviceManager.dispatch();
        if (originalHandler != null) {
            originalHandler.uncaughtException(thread, exception);
        }
    }
}
