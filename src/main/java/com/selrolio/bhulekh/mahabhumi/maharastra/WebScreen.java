/*
 * Gives every fixed-address screen the same activity; a subclass only passes its address to the
 * constructor. onCreate inflates the shared layout, starts a banner ad and loads that address in a
 * WebView with JavaScript and DOM storage turned on. The progress view is hidden when a page
 * finishes loading. The menu drives the WebView's history, reload and a share chooser, and back
 * simply finishes the screen. share is static, and MarathiVideo calls it from outside this
 * hierarchy.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows one address in a WebView under a banner ad, as Erecords does, with back, forward, refresh
 * and share in its menu. Each screen names only its address.
 */
public abstract class WebScreen extends Activity {
    /**
     * Fixed for each subclass. onCreate loads it once, and later navigation inside the page does
     * not change it.
     */
    public final String url;
    public WebView webView;
    public AdView adView;

    /**
     * Protected, so only subclasses supply the address; Android creates those subclasses through
     * their public no-argument constructors.
     */
    protected WebScreen(String url) {
        this.url = url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erecords);
        MobileAds.initialize(this, initializationStatus -> { });
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        webView = findViewById(R.id.mywebview);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links stay inside this WebView instead of opening another app.
        // This client also hides the prg progress view when each page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Looked up on every finish; once hidden, prg stays gone while later pages load.
                findViewById(R.id.prg).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Back finishes and then falls through to the super call. Forward shows a toast when there
        // is no forward history. Refresh reloads the current page, not necessarily the original
        // address.
        switch (item.getItemId()) {
            case R.id.menu_back:
                onBackPressed();
                break;
            case R.id.menu_forward:
                if (webView.canGoForward())
                    webView.goForward();
                else
                    Toast.makeText(this, "Can't go further!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_refresh:
                webView.reload();
                break;
            case R.id.menu_share:
                share(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a chooser that shares the app's store link.
     */
    public static void share(Activity activity) {
        // ACTION_SEND with text/plain lets any app that accepts plain text take the subject and
        // body. createChooser always asks the user instead of using a default app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Download Amazing App");
        String app_url = "https://play.google.com/store/apps/details?id=com.selrolio.bhulekh.mahabhumi.maharastra";
        intent.putExtra(Intent.EXTRA_TEXT, "Share This App With Your Friends:\n " + app_url);
        activity.startActivity(Intent.createChooser(intent, "Sharing Option"));
    }
}
