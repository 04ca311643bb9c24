package com.zenlavel.yunjiwan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.WeatherServer;

/**
 * Starts the replacement server for one test and points the app's requests at it (api.host); helpers to give
 * the device a position and to run the main looper while the asynchronous requests come back.
 */
public class ServerRule extends ExternalResource {

    public WeatherServer server;

    @Override
    protected void before() {
        // Port 0 gives each test a free port of its own.
        server = WeatherServer.start(0);
        // This must be in place before the activity under test sends any request.
        System.setProperty("api.host", server.baseUrl());
    }

    @Override
    protected void after() {
        // Clearing it stops a later test without this rule from reaching a stopped server.
        System.clearProperty("api.host");
        server.stop();
    }

    /** Grants location permission and sets the device's last known GPS position. */
    public static void placeDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, so a condition that never holds costs 10 s instead of
        // hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks that are due, and then the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Gives the request threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
