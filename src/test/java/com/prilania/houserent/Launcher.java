package com.prilania.houserent;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command of the README, not a test: launches the activity that the manifest names as
 * the launcher, as Android does, with the backend stand-in on this machine, follows the screens the
 * app opens by itself after the splash, and prints the one the user lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Screens.reset();
        Activity screen = Screens.launchApp();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (Activity next = Screens.follow(screen); next != null; next = Screens.follow(screen)) {
            screen = next;
        }
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + Screens.texts(screen.getWindow().getDecorView()));
    }
}
