/*
 * Plays a remote Marathi video in a VideoView under a banner ad. onCreate sets up the ad, the
 * views and a MediaController, and restores the saved position. onStart shows the buffering text
 * and sets the video source and listeners. onStop stops playback, and onSaveInstanceState stores
 * the current position under "play_time". The prepared and completion listeners from app.nav are
 * both built with this activity.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.nav.MarathiVideoCompletionListener;
import app.nav.MarathiVideoPreparedListener;

/**
 * Streams the Marathi video in a VideoView with standard media controls, as HindiVideo does.
 */
public class MarathiVideo extends Activity {

    public VideoView videoView;
    /**
     * Playback position in milliseconds, carried across recreation under "play_time".
     */
    public int playPosition = 0;
    public TextView bufferingTextView;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain adView, videoview and buffering_textview, or the findViewById
        // calls below return null.
        setContentView(R.layout.activity_hindi_video);
        // The empty callback ignores the initialization status, and the ad load below does not
        // wait for it.
        MobileAds.initialize(this, initializationStatus -> { });
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        videoView = findViewById(R.id.videoview);
        bufferingTextView = findViewById(R.id.buffering_textview);

        // Only a recreated activity has a saved position; a fresh start keeps 0.
        if (savedInstanceState != null) {
            playPosition = savedInstanceState.getInt("play_time");
        }

        MediaController mediaController = new MediaController(this);
        // The controller drives videoView for play, pause and seek, and setMediaController
        // attaches it to the view.
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop stopped playback, so the video loads again on every start.
        bufferingTextView.setVisibility(View.VISIBLE);
        // Setting the URI starts an asynchronous prepare; the prepared listener runs once the
        // stream is ready.
        videoView.setVideoURI(Uri.parse("http://videos.example/712%20video/712%20marathi.mp4"));
        videoView.setOnPreparedListener(new MarathiVideoPreparedListener(this));
        videoView.setOnCompletionListener(new MarathiVideoCompletionListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the media player while the screen is not visible.
        videoView.stopPlayback();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The position is stored in milliseconds, so after a minute and a half it is 90000;
        // onCreate reads it back into playPosition.
        savedInstanceState.putInt("play_time", videoView.getCurrentPosition());
    }

    @Override
    public final void onBackPressed() {
        // Closes only this screen; the menu's back item also routes here.
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.super_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Back finishes the screen and still falls through to the super call, while share consumes
        // the event by returning true. Unlike in WebScreen, every other item goes to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.menu_back:
                onBackPressed();
                break;
            case R.id.menu_share:
                WebScreen.share(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
