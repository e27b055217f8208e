/*
 * Checks that MarathiVideo and HindiVideo stream and resume the same way. checkVideo takes one
 * screen through setting its URI, buffering, playing, completing and restoring a saved position.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    void checkVideo(Class<? extends Activity> screen, String uri) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        VideoView videoView = activity.findViewById(R.id.videoview);
        View buffering = activity.findViewById(R.id.buffering_textview);
        // The expected addresses keep spaces encoded as %20.
        assertEquals(uri, shadowOf(videoView).getVideoURIString());
        assertEquals(View.VISIBLE, buffering.getVisibility());
        // Robolectric prepares no media, so the test fires the screen's prepared listener itself.
        // That hides the buffering label and starts playback.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.INVISIBLE, buffering.getVisibility());
        // With no saved state, the position after preparing is 1, not 0.
        assertEquals(1, videoView.getCurrentPosition());
        assertTrue(videoView.isPlaying());

        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("Video completed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videoView.getCurrentPosition());

        Bundle saved = new Bundle();
        // 42000 under "play_time" is a saved position in milliseconds (42 s). Once the recreated
        // screen is prepared, its position must equal it.
        saved.putInt("play_time", 42000);
        Activity recreated = Robolectric.buildActivity(screen).setup(saved).get();
        VideoView resumed = recreated.findViewById(R.id.videoview);
        shadowOf(resumed).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(42000, resumed.getCurrentPosition());
    }

    @Test
    public void marathiVideoStreamsAndResumes() {
        checkVideo(MarathiVideo.class, "http://videos.example/712%20video/712%20marathi.mp4");
    }

    @Test
    public void hindiVideoStreamsAndResumes() {
        checkVideo(HindiVideo.class, "http://videos.example/712%20video/712%20hindi.mp4");
    }
}
