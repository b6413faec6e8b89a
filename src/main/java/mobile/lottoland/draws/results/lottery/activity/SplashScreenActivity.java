/*
 * Shows the splash layout, then after a fixed delay posts a JSON description of the app to a
 * server in a background task. When the reply arrives, it opens MainActivity with the reply's flag
 * and link as extras and closes the splash screen, or opens it with no extras if the reply can't
 * be read.
 */
package mobile.lottoland.draws.results.lottery.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import mobile.lottoland.draws.results.lottery.R;
import mobile.lottoland.draws.results.lottery.service.RestServiceUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds: 5000 means five seconds pass before the request starts.
     */
    private static int SPLASH_TIME_OUT = 5000;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ImageView imageView = findViewById(R.id.gifViewId);

        // Declared final so the delayed Runnable below can capture it along with the URL.
        final JSONObject postData = new JSONObject();
        final String webLinkUrl = getString(R.string.Lottery_world);
        try {
            postData.put("appname","Lottoland");
            postData.put("deviceid", "");
            postData.put("os","android");
            postData.put("bundle","mobile.lottoland.draws.results.lottery");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // After the splash delay, ask the server which link to open
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
               // Skips the request if the user left during the delay; the URL and serialized body
               // become params[0] and params[1].
               if (!isFinishing()) new LoadWebView().execute(new String[]{webLinkUrl,postData.toString()});
            } }, SPLASH_TIME_OUT);
    }


    private class LoadWebView extends AsyncTask<String,String,String> {

        @Override
        public void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            return RestServiceUtility.getJSONResponse(params);
        }

        @Override
        protected void onPostExecute(String jsonResponse) {

            try {
                JSONObject jsonObj = new JSONObject(jsonResponse);
                // getString throws if either key is missing, so both flag and link must be present
                // or the catch path runs.
                String flag = jsonObj.getString("flag");
                String link = jsonObj.getString("link");
                Intent i = new Intent(SplashScreenActivity.this,MainActivity.class);
                i.putExtra("flag",flag);
                i.putExtra("link",link);
                startActivity(i);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                // Fallback opens MainActivity without the flag and link extras.
                startActivity(new Intent(SplashScreenActivity.this,MainActivity.class));
                finish();
            }
        }
    }
}
