/*
 * Checks where the splash screen sends a user, depending on the session state held in
 * AppPreferences2. Before each test the session is reset. launch() then builds the splash, lets a
 * second of main-thread time pass, and returns the intent the splash started. The first test also
 * stops a splash before that second has passed and resumes it later. The second test follows the
 * intent into the dashboard and checks which fragment is on show.
 */
package com.welriza.hob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: the manifest's application and launcher route a user to sign-in or the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newUser() {
        // AppPreferences2 is reached through one shared instance, so each test clears the session
        // instead of inheriting what an earlier test set.
        AppPreferences2.getInstance().resetSession();
    }

    private Intent launch() {
        // setup() takes the splash through create, start and resume, which is the state a launcher
        // leaves it in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's main looper is paused, so posted work runs only when the clock is moved;
        // one second is enough for the splash to start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This is null if the splash started nothing, and callers then fail on getComponent().
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToSignIn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HobApp);
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());

        // a user who leaves the splash at once is taken on only once back
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Paused and stopped before that second passed, the splash has started nothing.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SignInActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserAndGuestCartGoToTheDashboardHome() {
        // A stored guest cart id alone is enough to reach the dashboard, with no login.
        AppPreferences2.getInstance().setQuoteIdGuest("guest-cart");
        Intent next = launch();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // The guest id is cleared so that this second launch depends on the login flag only.
        AppPreferences2.getInstance().setQuoteIdGuest("");
        AppPreferences2.getInstance().setLogin(true);
        next = launch();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is built from the splash's own intent, so any extras it carries reach it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment shown = Screen.shown(dashboard);
        // The message is the shown fragment, so a failure names what was on screen instead.
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment);
    }
}
