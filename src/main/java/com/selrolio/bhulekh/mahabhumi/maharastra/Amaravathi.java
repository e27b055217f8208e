/*
 * Activity that shows a banner ad and a WebView opened on a fixed start page, with JavaScript,
 * zoom, DOM storage and form saving turned on. onCreate installs three handlers: a WebViewClient
 * that hides the progress bar after loads, a WebChromeClient that answers page file inputs with an
 * image chooser, and a DownloadListener that hands files to the system DownloadManager. The
 * chooser and onActivityResult share filePathCallback and cameraImagePath. onShowFileChooser
 * stores the pending callback and photo target; onActivityResult, under request code 1, delivers
 * one URI or null and clears the callback. An options menu adds back, forward, reload and share.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;

public class Amaravathi extends Activity {
    /**
     * A file: URI string for the file the camera was told to write. It is set in
     * onShowFileChooser, read here when a result has no data URI, and kept across choosers.
     */
    public String cameraImagePath;
    /**
     * The WebView's pending callback for a page file input; at most one is held at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * The page loaded into the WebView when the activity is created.
     */
    public final String startUrl = "https://bhulekh.mahabhumi.gov.in/";
    public AdView adView;
    public WebView webView;

    // Hands the picked or captured image to the pending file chooser callback
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uris;
        // Code 1 is the one the file chooser uses. Other codes, or a result arriving with no
        // callback waiting, go to the default handling.
        if (requestCode != 1 || this.filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // A cancel answers null so the page can open the chooser again.
        if (resultCode == Activity.RESULT_OK) {
            // A camera app given EXTRA_OUTPUT may return no data URI, so a missing URI falls back
            // to the saved photo path. A gallery pick returns the chosen item's URI instead.
            if (intent == null || intent.getData() == null) {
                String str = this.cameraImagePath;
                uris = str != null ? new Uri[]{Uri.parse(str)} : null;
            } else {
                String dataString = intent.getDataString();
                uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
            }
        } else {
            uris = null;
        }
        this.filePathCallback.onReceiveValue(uris);
        // Clearing it marks the input answered, so the next chooser does not send null to a
        // callback already used.
        this.filePathCallback = null;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain the ids adView, mywebview and prg, which are looked up below.
        setContentView(R.layout.activity_amaravathi);
        // The listener's callback is empty, so nothing waits for initialization before the ad
        // request below.
        MobileAds.initialize(this, new AmaravathiAdInitListener());

        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        WebView webView = findViewById(R.id.mywebview);
        this.webView = webView;
        webView.loadUrl(this.startUrl);
        // This is the same WebSettings object that getSettings() returns later, so both styles of
        // call below change one configuration.
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient());
        // A new client replaces the previous one, so only this subclass stays installed.
        this.webView.setWebViewClient(new WebViewClient() {
            // The bar is hidden after every page load and nothing here shows it again.
            @Override
            public final void onPageFinished(WebView view, String url) {
                Amaravathi.this.findViewById(R.id.prg).setVisibility(View.GONE);
            }
        });
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // This call overrides the one above.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        // A scale of 1 percent lies below the allowed minimum, so the page starts at the smallest
        // zoom; with overview mode this fits the page to the screen width.
        this.webView.setInitialScale(1);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setEnableSmoothTransition(true);
        this.webView.setWebChromeClient(new WebChromeClient() {
            // Returns a path IMG_<millis>.jpg in a folder under the public Pictures directory,
            // creating the folder if needed but not the file; at 123456 ms the name is
            // IMG_123456.jpg.
            private File createImageFile() throws IOException {
                File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "DirectoryNameHere");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return new File(file + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
            }

            @Override
            public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                Amaravathi amaravathi = Amaravathi.this;
                // A chooser still waiting is answered with null first, so the earlier page input
                // is released before the new callback replaces it.
                ValueCallback previousCallback = amaravathi.filePathCallback;
                if (previousCallback != null) {
                    previousCallback.onReceiveValue(null);
                }
                amaravathi.filePathCallback = callback;
                Intent intent;
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera entry is offered only when some installed app handles image capture.
                if (cameraIntent.resolveActivity(Amaravathi.this.getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        imageFile = createImageFile();
                        // The extra carries the value cameraImagePath holds at this moment; the
                        // field is set just below for the new file.
                        cameraIntent.putExtra("PhotoPath", Amaravathi.this.cameraImagePath);
                    } catch (IOException e) {
                        Log.e("Amaravathi", "Unable to create Image File", e);
                    }
                    if (imageFile != null) {
                        // The file: prefix lets onActivityResult parse the string back into a file
                        // URI.
                        Amaravathi.this.cameraImagePath = "file:" + imageFile.getAbsolutePath();
                        // The camera writes the full image to this file.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                    } else {
                        // Without a target file, the camera entry is left out of the chooser.
                        cameraIntent = null;
                    }
                }
                intent = cameraIntent;
                Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                contentIntent.addCategory("android.intent.category.OPENABLE");
                contentIntent.setType("image/*");
                // The camera intent, if any, becomes an extra entry beside the gallery picker; an
                // empty array leaves only the picker.
                Intent[] initialIntents = intent != null ? new Intent[]{intent} : new Intent[0];
                Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
                chooserIntent.putExtra("android.intent.extra.INTENT", contentIntent);
                chooserIntent.putExtra("android.intent.extra.TITLE", Amaravathi.this.getString(R.string.image_chooser));
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
                Amaravathi.this.startActivityForResult(chooserIntent, 1);
                // Returning true tells the WebView that this activity will answer the callback,
                // which onActivityResult does.
                return true;
            }
        });
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; the user agent, disposition, MIME type and length are
                // not used.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                // The notification stays after the download ends.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                ((DownloadManager) Amaravathi.this.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(Amaravathi.this, "Your File is Downloading Please Check in Your Device Download Folder", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Goes through onBackPressed, so it closes the activity like the device back key.
            case R.id.menu_back:
                onBackPressed();
                break;
            case R.id.menu_forward:
                // Forward works only when the WebView has a later page in its history; otherwise a
                // toast explains why nothing happened.
                if (this.webView.canGoForward()) {
                    this.webView.goForward();
                    break;
                } else {
                    Toast.makeText(this, "Can't go further!", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.menu_refresh:
                this.webView.reload();
                break;
            case R.id.menu_share:
                // Opens the system chooser with fixed share text and returns true at once. The
                // items that break instead still return the super result.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Download Amazing App");
                intent.putExtra("android.intent.extra.TEXT", "Share This App With Your Friends:\n https://play.google.com/store/apps/details?id=com.selrolio.bhulekh.mahabhumi.maharastra");
                startActivity(Intent.createChooser(intent, "Sharing Option"));
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
