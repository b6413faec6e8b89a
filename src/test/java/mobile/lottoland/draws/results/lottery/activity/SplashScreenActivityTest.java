/*
 * Checks with Robolectric that the splash screen starts the next activity after the link server
 * answers, copying the answer's flag and link into that intent.
 */
package mobile.lottoland.draws.results.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import server.LinkServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void opensTheLinkTheServerAnswers() throws Exception {
        // Runs AsyncTask work on the calling thread so the request finishes inside the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Pressing back before the wait ends leaves no activity started.
        assertEquals(null, splash(true));
        // With no server listening, an activity still starts, without a link.
        assertEquals(null, splash(false).getStringExtra("link"));
        LinkServer.main(new String[]{"{\"flag\":\"1\",\"link\":\"http://a/\"}"});
        Intent started = splash(false);
        assertEquals("1", started.getStringExtra("flag"));
        assertEquals("http://a/", started.getStringExtra("link"));
    }

    private static Intent splash(boolean back) {
        SplashScreenActivity splash = buildActivity(SplashScreenActivity.class).setup().get();
        if (back) splash.onBackPressed();
        // Advances the main looper 5000 ms so delayed splash work runs.
        ShadowLooper.idleMainLooper(5000);
        return shadowOf(splash).getNextStartedActivity();
    }
}
