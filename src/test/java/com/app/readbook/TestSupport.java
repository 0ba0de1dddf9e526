package com.app.readbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in server for a test and waits for replies on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The stand-in server with fresh data; ApiConfig reads its address. */
    public static StubServer server() {
        StubServer server = StubServer.start();
        StubServer.reset();
        unnamed.ApiConfig.baseUrl = server.baseUrl;
        return server;
    }

    /** Runs the main looper until the condition holds (at most thirty seconds). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
