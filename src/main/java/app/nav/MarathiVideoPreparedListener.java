/*
 * Once the media is prepared, hides the buffering text view, seeks to the saved playPosition and
 * starts playback.
 */
package app.nav;

import android.media.MediaPlayer;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.MarathiVideo;

public final class MarathiVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MarathiVideo video;

    public MarathiVideoPreparedListener(MarathiVideo video) {
        this.video = video;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        video.bufferingTextView.setVisibility(View.INVISIBLE);
        // A saved playPosition of 30000 resumes 30 seconds in. A value of 0 or less seeks to 1 ms
        // rather than 0.
        if (video.playPosition > 0) {
            video.videoView.seekTo(video.playPosition);
        } else {
            video.videoView.seekTo(1);
        }
        video.videoView.start(); // Start video when prepared
    }
}
