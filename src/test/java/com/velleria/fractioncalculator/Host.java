package com.velleria.fractioncalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part under Robolectric: starts screens, creates requested services and runs posted work. */
public class Host {
    public static ActivityController<? extends Activity> launch(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
        run(1000);
        return c;
    }

    /** Lets ms of the clock pass, creating each service the app asks for on the way. */
    public static void run(long ms) {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t <= ms; t += 50) {
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                ComponentName cn = service.getComponent();
                try {
                    Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(android.app.Service.class), service).create();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
