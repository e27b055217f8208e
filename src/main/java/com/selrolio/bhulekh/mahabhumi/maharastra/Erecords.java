/*
 * Shows a fixed web page in a WebView under a banner ad, and handles the page's image uploads and
 * file downloads. onCreate loads the ad and the page, applies WebView settings, and installs three
 * handlers: a WebViewClient that hides the progress bar when a page finishes, a WebChromeClient
 * that answers file-input requests, and a DownloadListener that passes downloads to the system
 * DownloadManager. The chrome client and onActivityResult share filePathCallback and
 * cameraPhotoPath. The chooser stores the pending callback and the planned photo path, then starts
 * with request code 1. onActivityResult delivers the picked or captured URI and clears the
 * callback. The options menu offers back, forward, reload and sharing a store link.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;

public class Erecords extends Activity {
    public static final int RESULT_NONE = 0;
    public final String url = "https://aapleabhilekh.mahabhumi.gov.in/erecords";
    /**
     * Pending callback from the page's file input. It is set in onShowFileChooser and answered and
     * cleared in onActivityResult, so at most one upload request is open at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebView webView;
    /**
     * Holds "file:" plus the planned photo path once a camera target file exists. onActivityResult
     * reads it back when the result carries no data URI.
     */
    public String cameraPhotoPath;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erecords);
        MobileAds.initialize(this, new ErecordsAdInitListener());
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = findViewById(R.id.mywebview);

        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The client set on the next statement replaces this one, so only the onPageFinished
        // override is active.
        webView.setWebViewClient(new WebViewClient());

        // Add progress bar
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations, and looks the bar up
                // each time.
                ProgressBar progressBar = findViewById(R.id.prg);
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(1);
        // The later call wins, so the cache mode in effect is LOAD_DEFAULT rather than the value
        // set just before.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setInitialScale(1);

        // Added Support for Local Storage

        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);

        // File upload and camera capture


        webView.setWebChromeClient(new WebChromeClient() {
            // creating image files
            public File createImageFile() throws IOException {
                // Photos go to a subfolder of the shared Pictures directory, which is created on
                // first use.
                File imageStorageDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES)
                        , "DirectoryNameHere");
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }
                // Only a path is built here: IMG_ plus the current time in milliseconds, plus
                // .jpg. The camera app writes the actual file.
                File file = new File(
                        imageStorageDir + File.separator + "IMG_"
                                + String.valueOf(System.currentTimeMillis())
                                + ".jpg");
                return file;
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallbackLollipop,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // WebView expects every callback to be answered. Sending null to an earlier
                // unanswered request cancels it before the new callback replaces it.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = filePathCallbackLollipop;

                // capture image from camera
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The camera file is prepared only when some installed app can handle the capture
                // intent.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    File photoFile = null;

                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e("Erecords", "Unable to create Image File", ex);
                    }

                    // on success, attach the output to the list
                    if (photoFile != null) {
                        // The file: scheme lets onActivityResult parse this straight back into a
                        // URI. EXTRA_OUTPUT tells the camera app where to save, which is why its
                        // result may carry no data URI.
                        cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        // Without a target file, the camera entry is dropped and only the gallery
                        // picker is offered.
                        takePictureIntent = null;
                    }
                }

                // choosing an existing image
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                // Restricts the picker to openable image content, so the returned URI can be read
                // as a stream.
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                // chooser
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                // The gallery picker is the chooser's main intent. The camera intent, if present,
                // is added as an extra initial entry in the same list.
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                // Request code 1 is the value onActivityResult checks for. Returning true tells
                // WebView that this activity will answer the callback itself.
                startActivityForResult(chooserIntent, 1);
                return true;
            }
        });

        // ------------------- File Downloading ------------------

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Each download the page starts is queued with the system DownloadManager, built
                // from the URL alone.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                // The notification stays visible while downloading and remains after completion.
                request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                Context context = Erecords.this;
                DownloadManager dm = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                // The toast appears as soon as the request is queued, not when the download
                // finishes.
                Toast
                        .makeText(
                                context,
                                "Your File is Downloading Please Check in Your Device Download Folder",
                                Toast.LENGTH_SHORT).show();

            }
        });
    }


    // Result of the file upload / camera chooser

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, or a result that arrives with no upload pending, go to the default
        // handling.
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        // Stays null on cancel or when nothing usable comes back, and a null answer tells the page
        // the upload was cancelled.
        Uri[] results = null;

        // response
        if (resultCode == Activity.RESULT_OK) {

            // A camera capture saved through EXTRA_OUTPUT can return no data URI, so an empty
            // result falls back to the planned photo path.
            if (intent == null || intent.getData() == null) {
                // camera
                if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                // A gallery pick returns its content URI as the data string, which is wrapped as a
                // one-element array.
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        filePathCallback.onReceiveValue(results);
        // Cleared so the next onShowFileChooser does not send null to a callback that has already
        // been answered.
        filePathCallback = null;
    }



    // Defining Back Button
    @Override
    public final void onBackPressed() {
        // Finishes the activity directly instead of stepping back through the WebView's page
        // history.
        finish();
    }

    // Inflating Menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Defining menu actions
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Back
            case R.id.menu_back:
                // Because onBackPressed finishes the activity, the menu's back item closes this
                // screen too.
                onBackPressed();
                break;

            // Forward

            case R.id.menu_forward:

                // Moves through the WebView's own history and shows a toast only when there is no
                // later page.
                if (webView.canGoForward())
                    webView.goForward();
                else
                    Toast.makeText(Erecords.this, "Can't go further!", Toast.LENGTH_SHORT).show();
                break;

            //Refresh

            case R.id.menu_refresh:
                webView.reload();
                break;

            // Share App

            case R.id.menu_share:

                // Sends a plain-text message with the app's store link through the system chooser.
                // This case returns true, while back, forward and refresh break out and end at the
                // superclass call.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Download Amazing App");
                String app_url = "https://play.google.com/store/apps/details?id=com.selrolio.bhulekh.mahabhumi.maharastra";
                intent.putExtra(Intent.EXTRA_TEXT, "Share This App With Your Friends:\n " + app_url);
                startActivity(Intent.createChooser(intent, "Sharing Option"));
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
