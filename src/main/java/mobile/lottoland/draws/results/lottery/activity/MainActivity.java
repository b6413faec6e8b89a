/*
 * Shows a full-screen WebView that loads the address passed in the starting intent's "link" extra.
 */
package mobile.lottoland.draws.results.lottery.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The address is read only from the intent that started this activity.
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
