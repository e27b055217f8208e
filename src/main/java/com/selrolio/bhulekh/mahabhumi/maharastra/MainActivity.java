/*
 * Home screen that starts the ad SDKs, decides whether to show a rate-this-app dialog, and gives
 * each button a click listener that receives this activity. The rate check stores an install time
 * and a launch count in the preferences file the AppRate library uses. It shows the dialog only
 * when the launch count, days since install and days since the remind time all reach their
 * thresholds. The dialog's buttons use library listeners. onStart initializes MobileAds again and,
 * once that completes, loads an interstitial through a callback given this activity. Two static
 * helpers increment launchCount on a given activity and store an id under "mID".
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.nav.AmaravathiClickListener;
import app.nav.AppsClickListener;
import app.nav.DigitalClickListener;
import app.nav.DisclaimerClickListener;
import app.nav.EhakkClickListener;
import app.nav.ErecordsClickListener;
import app.nav.HindiVideoClickListener;
import app.nav.MapClickListener;
import app.nav.MarathiVideoClickListener;
import app.nav.NoticeClickListener;
import app.nav.PrivacyClickListener;
import app.nav.RecordUpdateClickListener;
import app.nav.StampdutyClickListener;
import app.nav.TermsClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Date;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.LaterListener;
import hotchemi.android.rate.NeverListener;
import hotchemi.android.rate.RateNowListener;


public class MainActivity extends Activity {

    public static final int RESULT_NONE = 0;
    public Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, eighthButton, ninthButton,
            tenthButton, eleventhButton, twelfthButton,thirteenthButton,fourteenthButton;
    /**
     * Starts at 3 and changes only through incrementLaunchCount. It is separate from the rate
     * launch count kept in preferences.
     */
    public int launchCount = 3;
    public ImageButton imageButton;
    public InterstitialAd interstitialAd ;


    public void open(View view){}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Turns off the StartApp splash ad before any other setup on this screen.
        StartAppAd.disableSplash();

        MobileAds.initialize(this, new MainActivityAdInitListener());

        // Rate App
        if (AppRate.singleton == null) {
            // Double-checked creation, so AppRate.singleton is set once. The second check inside
            // the lock covers a thread that created it first.
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        AppRate rateManager = AppRate.singleton;

        // installDate is compared in days since install, launchTimes in launch count and
        // remindInterval in days since the remind time. Here that is 1 day, 3 launches and 2 days.
        // Keep installDate and remindInterval under 25, because the day-to-millisecond products are
        // computed in int.
        rateManager.installDate = 1;
        rateManager.launchTimes = 3;
        rateManager.remindInterval = 2;

        // Record the install date on first launch and count launches
        Context rateContext = rateManager.context;
        // A stored install time of 0 means none has been recorded yet, so only the first launch
        // writes the current time. apply updates the in-memory preferences at once, so the checks
        // below already see the new value.
        if (rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Counts this launch as the stored count plus one. For example, 0 becomes 1 on the first
        // run, so the threshold of 3 is first met on the third launch.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Show the dialog once enough launches and days have passed
        boolean showRateDialog = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= rateManager.launchTimes
                && new Date().getTime() - rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) >= rateManager.installDate * 24 * 60 * 60 * 1000
                && new Date().getTime() - rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L) >= rateManager.remindInterval * 24 * 60 * 60 * 1000;

        // All four conditions must hold. The agree flag defaults to true, at least 3 launches have
        // occurred, and at least 86,400,000 ms (1 × 24 × 60 × 60 × 1000, one day) have passed
        // since install. At least 172,800,000 ms (two days) must also have passed since the stored
        // remind time, which defaults to 0, so that check passes when nothing is stored. On the
        // very first launch the install time was just written, so the dialog does not show.
        if (showRateDialog) {
            // Skips the dialog when the activity is already finishing, since a dialog needs a live
            // window to attach to.
            if (!isFinishing()) {
                // A theme id of 0 makes the builder use the context's default dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                DialogOptions dialogOptions = rateManager.options;
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the dialog closes only through one of its three buttons.
                builder.setCancelable(false);
                // Rate now, later and never each get a library listener; only RateNowListener also
                // receives the manager's dialog options.
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateNowListener(dialogOptions, this));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new LaterListener(this));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverListener(this));
                builder.create().show();
            }
        }

        // Every listener below is given this activity. What each button opens or does is decided
        // inside its listener class.
        firstButton = findViewById(R.id.button);
        firstButton.setOnClickListener(new DigitalClickListener(this));

        secondButton = findViewById(R.id.button2);
        secondButton.setOnClickListener(new ErecordsClickListener(this));


        thirdButton = findViewById(R.id.button3);
        thirdButton.setOnClickListener(new MapClickListener(this));

        fourthButton = findViewById(R.id.button4);
        fourthButton.setOnClickListener(new EhakkClickListener(this));

        fifthButton = findViewById(R.id.button5);
        fifthButton.setOnClickListener(new NoticeClickListener(this));

        sixthButton = findViewById(R.id.button6);
        sixthButton.setOnClickListener(new AmaravathiClickListener(this));


        eighthButton = findViewById(R.id.button8);
        eighthButton.setOnClickListener(new RecordUpdateClickListener(this));

        ninthButton = findViewById(R.id.button9);
        ninthButton.setOnClickListener(new PrivacyClickListener(this));

        tenthButton = findViewById(R.id.button10);
        tenthButton.setOnClickListener(new MarathiVideoClickListener(this));

        eleventhButton = findViewById(R.id.button11);
        eleventhButton.setOnClickListener(new HindiVideoClickListener(this));

        imageButton = findViewById(R.id.imageView);
        imageButton.setOnClickListener(new StampdutyClickListener(this));

        twelfthButton = findViewById(R.id.button12);
        twelfthButton.setOnClickListener(new DisclaimerClickListener(this));


        thirteenthButton = findViewById(R.id.button13);
        thirteenthButton.setOnClickListener(new AppsClickListener(this));

        fourteenthButton = findViewById(R.id.button14);
        fourteenthButton.setOnClickListener(new TermsClickListener(this));
    }

    // Inflating Menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Defining 3 Dots Menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.menu_share) {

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

    // Back Button

    @Override
    public final void onBackPressed() {
        // Closes the home screen directly with finish.
        finish();
    }

    /**
     * Changes only the in-memory field on the given activity; nothing here persists it.
     */
    public static void incrementLaunchCount(MainActivity mainActivity) {
        mainActivity.launchCount++;
    }

    /**
     * Writes mid under "mID" in the private "SAVING" preferences. apply updates memory immediately
     * and writes to disk in the background.
     */
    public static void saveId(MainActivity mainActivity, int mid) {

        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("SAVING", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("mID", mid);
        editor.apply();

    }

    @Override
    public final void onStart(){
        super.onStart();
        // Each onStart requests a new interstitial from inside the callback passed to
        // MobileAds.initialize, using the admob_interstitial_id string.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public final void onInitializationComplete(InitializationStatus initializationStatus) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        // MainActivity.this is used because inside the anonymous listener "this"
                        // refers to the listener, not the activity.
                        InterstitialAd.load(MainActivity.this, getString(R.string.admob_interstitial_id), adRequest,
                                new InterstitialLoadCallback(MainActivity.this));
                    }
                }
                );

    }

}
