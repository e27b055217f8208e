/*
 * Once the media is prepared, hides the buffering text, seeks to the saved playTime and starts
 * playback.
 */
package app.nav;

import android.media.MediaPlayer;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.HindiVideo;

public final class HindiVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final HindiVideo video;

    public HindiVideoPreparedListener(HindiVideo video) {
        this.video = video;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        video.bufferingText.setVisibility(View.INVISIBLE);
        // A saved playTime of 45000 resumes 45 seconds in. A value of 0 or less seeks to 1 ms
        // rather than 0.
        if (video.playTime > 0) {
            video.videoView.seekTo(video.playTime);
        } else {
            video.videoView.seekTo(1);
        }
        video.videoView.start(); // Start video when prepared
    }
}
