/*
 * Checks the screens built on WebView. Digital loads its address, hides its progress bar once the
 * page finishes and serves the forward, refresh, share and back menu items. Privacy, Terms and
 * Disclaimer load bundled asset pages with the right heading. Apps replaces its page with the
 * bundled error page only when the main frame fails. assertSharesStoreLink is also used by
 * MainActivityTest.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * Expects a chooser wrapping an ACTION_SEND intent. The text only has to contain the Play
     * Store link, so it may carry other words around it.
     */
    static void assertSharesStoreLink(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.selrolio.bhulekh.mahabhumi.maharastra"));
    }

    @Test
    public void webScreenLoadsItsAddressAndServesItsMenu() {
        Digital activity = Robolectric.buildActivity(Digital.class).setup().get();
        WebView webView = activity.findViewById(R.id.mywebview);
        assertEquals("https://digitalsatbara.mahabhumi.gov.in/dslr", shadowOf(webView).getLastLoadedUrl());
        View progress = activity.findViewById(R.id.prg);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand to do what a
        // finished page would.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, activity.url);
        assertEquals(View.GONE, progress.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.menu_forward);
        assertEquals("Can't go further!", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        assertSharesStoreLink(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).clickMenuItem(R.id.menu_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoScreensShowTheirText() throws Exception {
        // The three screens are typed as WebScreen so that one loop can read each screen's webView
        // field.
        WebScreen[] screens = {Robolectric.buildActivity(Privacy.class).setup().get(),
                Robolectric.buildActivity(Terms.class).setup().get(),
                Robolectric.buildActivity(Disclaimer.class).setup().get()};
        String[] headings = {"Privacy Policy", "Terms and Conditions", "Disclaimer"};
        for (int i = 0; i < screens.length; i++) {
            String url = shadowOf(screens[i].webView).getLastLoadedUrl();
            try (InputStream page = screens[i].getAssets().open(url.substring("file:///android_asset/".length()))) {
                String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(text.contains("<h2>" + headings[i] + "</h2>"));
            }
        }
    }

    /**
     * Builds the smallest WebResourceRequest the error callback needs. Only the address and the
     * main-frame flag vary; the rest are fixed GET values with no headers.
     */
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void appsShowsTheErrorPageWhenLoadingFails() {
        Apps activity = Robolectric.buildActivity(Apps.class).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // A broken image in the page leaves the page.
        client.onReceivedError(activity.webView, request("https://example.org/a.png", false), null);
        assertEquals(activity.startUrl, shadowOf(activity.webView).getLastLoadedUrl());
        // A host lookup failure, as when the device has no network.
        WebResourceError offline = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Only this main-frame failure makes the screen load the bundled error page.
        client.onReceivedError(activity.webView, request(activity.startUrl, true), offline);
        assertEquals("file:///android_asset/error.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
