package com.dorbevel.sleepingpianosounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void playerLoopsTrackPausesPlaysAndReleasesOnLeaving() {
        // The host's part: Robolectric's media player plays only media it has been told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent().putExtra("song", 4).putExtra("name", "Glooming house").putExtra("type", 4);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity player = controller.get();
        assertEquals("Glooming house", ((TextView) player.findViewById(R.id.songName)).getText().toString());
        assertEquals(R.raw.sound4, shadowOf(player.mp).getSourceResId());
        assertTrue(player.mp.isPlaying());
        assertTrue(player.mp.isLooping());

        Button play = player.findViewById(R.id.play);
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.mp).getState());
        assertEquals("Play", play.getText().toString());
        play.performClick();
        assertTrue(player.mp.isPlaying());
        assertEquals("Pause", play.getText().toString());

        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mp).getState());
    }
}
