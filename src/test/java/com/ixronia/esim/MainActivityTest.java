package com.ixronia.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixronia.esim.security.tamperdetect.AppTamperedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Launches the app as Android does; the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int HIDDEN_BARS =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    @Test
    public void launchHidesTheBarsAndLeavesATamperedAppForTheTamperScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decorView = activity.getWindow().getDecorView();
        assertEquals(HIDDEN_BARS, decorView.getSystemUiVisibility() & HIDDEN_BARS);

        assertTrue(ShadowLog.getLogsForTag("truphoneconnectivity").stream()
                .anyMatch(log -> log.msg.equals("App is tampered")));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppTamperedActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(AppTamperedActivity.class, started).setup();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        decorView.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertEquals(HIDDEN_BARS, decorView.getSystemUiVisibility() & HIDDEN_BARS);
    }
}
