package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elbevio.MangaArabiaYouth.ui.activities.FirstTimeActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the launcher activity in Robolectric as the app's host, with the
 * stand-in server beside it, and writes a picture of each screen it reaches to target/screens/.
 * Not part of the test run (its name matches no test pattern); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Device.setUp();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FirstTimeActivity.class);
        Activity intro = Device.launch(FirstTimeActivity.class, launcher);
        Device.shot(intro, "1-intro");

        intro.findViewById(R.id.tv_skip).performClick();
        Activity signIn = Device.next(intro);
        assertTrue(signIn instanceof LandingSignInActivity);
        Device.settle();
        Device.shot(signIn, "2-sign-in");

        signIn.findViewById(R.id.tx_guest).performClick();
        Activity main = Device.next(signIn);
        assertTrue(main instanceof MainActivity);
        for (int i = 0; i < 5; i++) {
            Device.settle();
        }
        Device.shot(main, "3-home");
    }
}
