/*
 * When playback ends, shows the toast_message string as a short toast and seeks HindiVideo's video
 * view back to position 0, so the video rests at its start.
 */
package app.nav;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.selrolio.bhulekh.mahabhumi.maharastra.HindiVideo;
import com.selrolio.bhulekh.mahabhumi.maharastra.R;

public final class HindiVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final HindiVideo video;

    public HindiVideoCompletionListener(HindiVideo video) {
        this.video = video;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Toast.makeText(video, R.string.toast_message, Toast.LENGTH_SHORT).show();
        video.videoView.seekTo(0);
    }
}
