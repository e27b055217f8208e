/*
 * Robolectric tests that run the same check on three screens: Amaravathi, Apps and Erecords.
 * Through the WebView shadow they look at the page's file request, the intents the screen starts,
 * and the Uri array handed back to the page's ValueCallback. checkScreen goes through a download,
 * a gallery pick, a camera capture, a cancel and a replaced request, then a second download.
 * answers collects each callback's argument and is drained as each one is checked.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Image upload on each screen that takes images from a page: Amaravathi, Apps and Erecords. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {
    /**
     * JUnit makes a new instance for each test, so every screen starts with an empty list;
     * callback appends each answer, null included.
     */
    final List<Uri[]> answers = new ArrayList<>();
    final ValueCallback<Uri[]> callback = answers::add;

    /**
     * Fires the page's file request on the screen's WebChromeClient with null FileChooserParams.
     * Returns the intent the screen then started for a result, which must be a chooser.
     */
    static Intent openChooser(Activity activity, ValueCallback<Uri[]> callback) {
        WebView webView = activity.findViewById(R.id.mywebview);
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser;
    }

    /** Starts a download from the page and gives DownloadManager's request count. */
    static int download(Activity activity) {
        WebView webView = activity.findViewById(R.id.mywebview);
        // The request count grows over the activity's life, so successive calls expect 1 and then
        // 2.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 10);
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    void checkScreen(Class<? extends Activity> screen) {
        // setup runs create, start and resume, so the WebView and its clients exist before the
        // checks.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // A download before any chooser request goes to DownloadManager too.
        assertEquals(1, download(activity));

        // The picked Uri answers the page.
        Intent chooser = openChooser(activity, callback);
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        // RESULT_OK with data: the page receives exactly that one data Uri.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.remove(0));

        // A camera app: the camera is offered and its file answers a result without data.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Once a camera app resolves the capture intent, the chooser must offer it as its only
        // initial intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        chooser = openChooser(activity, callback);
        Parcelable[] offered = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, offered.length);
        // The capture intent carries the output file's Uri. The camera returns no data, so the
        // screen must answer with that file; only the paths are compared.
        Uri file = ((Intent) offered[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(file.getPath(), answers.remove(0)[0].getPath());

        // Cancel answers null; a second request answers the pending one with null.
        shadowOf(activity).receiveResult(openChooser(activity, callback), Activity.RESULT_CANCELED, null);
        assertNull(answers.remove(0));
        // Left pending, so the next request must answer this one with null first. answers then
        // gets null and newer gets picked, leaving answers empty.
        openChooser(activity, callback);
        List<Uri[]> newer = new ArrayList<>();
        chooser = openChooser(activity, newer::add);
        assertNull(answers.remove(0));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, newer.get(0));
        assertTrue(answers.isEmpty());

        // After a result, downloads still go to DownloadManager with a toast.
        assertEquals(2, download(activity));
        // ShadowToast holds the latest toast, so this checks the text shown for the second
        // download.
        assertEquals("Your File is Downloading Please Check in Your Device Download Folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amaravathiAnswersThePage() {
        checkScreen(Amaravathi.class);
    }

    @Test
    public void appsAnswersThePage() {
        checkScreen(Apps.class);
    }

    @Test
    public void erecordsAnswersThePage() {
        checkScreen(Erecords.class);
    }
}
