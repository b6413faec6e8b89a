package mobile.lottoland.draws.results.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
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
        LinkServer.main(new String[]{"{\"flag\":\"1\",\"link\":\"http://a/\"}"});
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashScreenActivity splash = buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5000);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals("1", started.getStringExtra("flag"));
        MainActivity main = buildActivity(MainActivity.class, started).setup().get();
        assertEquals("http://a/", shadowOf((WebView) shadowOf(main).getContentView()).getLastLoadedUrl());
    }
}
