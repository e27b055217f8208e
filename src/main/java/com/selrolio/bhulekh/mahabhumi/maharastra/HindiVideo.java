/*
 * Plays one fixed video in a VideoView with a media controller, under a banner ad. onCreate wires
 * the views and restores a saved playback position into playTime. Each onStart shows the buffering
 * text, sets the video URI and attaches prepared and completion listeners that receive this
 * activity, while onStop stops playback. The position is saved in milliseconds in
 * onSaveInstanceState under the key onCreate reads. The options menu offers back and sharing a
 * store link.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.nav.HindiVideoCompletionListener;
import app.nav.HindiVideoPreparedListener;

public class HindiVideo extends Activity {

    public VideoView videoView;
    /**
     * Playback position in milliseconds from a saved state; it stays 0 on a fresh start.
     */
    public int playTime = 0;
    public TextView bufferingText;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_video);
        MobileAds.initialize(this, new HindiVideoAdInitListener());
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        videoView = findViewById(R.id.videoview);
        bufferingText = findViewById(R.id.buffering_textview);


        // The bundle is null on a fresh launch, so playTime keeps its initial 0.
        if (savedInstanceState != null) {
            playTime = savedInstanceState.getInt("play_time");
        }

        // Creating MediaController for VideoView
        MediaController mediaController = new MediaController(this);
        // The controller drives the VideoView and the VideoView shows the controller, so both
        // links are needed for the on-screen controls.
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
    }

    @Override
    public final void onStart() {
        super.onStart();

        bufferingText.setVisibility(View.VISIBLE);

        // Setting the Video URI
        Uri videoUri;
        // A string that passes the URL check is streamed directly. Otherwise the same text is
        // appended to an android.resource path for this package's raw resources.
        if(URLUtil.isValidUrl("http://videos.example/712%20video/712%20hindi.mp4")){
            videoUri = Uri.parse("http://videos.example/712%20video/712%20hindi.mp4");
        }else{
            videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + "http://videos.example/712%20video/712%20hindi.mp4");
        }


        // The source is set on every onStart, so playback is prepared again each time the activity
        // returns from being stopped.
        videoView.setVideoURI(videoUri);

        // Fired when VideoView is ready to start playback
        videoView.setOnPreparedListener(new HindiVideoPreparedListener(this));

        // Fired when video playback completed
        videoView.setOnCompletionListener(new HindiVideoCompletionListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the player while the screen is not visible; onStart sets the source again when it
        // comes back.
        videoView.stopPlayback();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current position in milliseconds under "play_time", the key onCreate reads
        // back.
        savedInstanceState.putInt("play_time", videoView.getCurrentPosition());
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    // Inflating Menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Defining share Intent And Back
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_back:
                onBackPressed();
                break;
            // Unlike back, which breaks out to the superclass call, share returns true to mark the
            // item as handled.
            case R.id.menu_share:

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
