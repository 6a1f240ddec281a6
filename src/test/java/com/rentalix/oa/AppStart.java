package com.rentalix.oa;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher activity in its host (Robolectric, with the application from the
 * manifest) against the stand-in server; prints the screen showing after the splash.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTest {

    @Test
    public void start() {
        System.out.println("server: " + System.getProperty("oa.baseUrl"));
        System.out.println("showing: StartActivity (splash)");
        Activity screen = launch();
        System.out.println("showing: " + screen.getClass().getSimpleName());
    }
}
