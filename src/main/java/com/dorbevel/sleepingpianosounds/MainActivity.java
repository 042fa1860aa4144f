package com.dorbevel.sleepingpianosounds;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The player: shows the tapped track's name and plays its sound in a loop from the start. The
 * button pauses and plays again; leaving the screen stops and releases the player.
 */
public class MainActivity extends AppCompatActivity {
    // Indexed by the "song" extra, the track's position in the grid.
    int[] sounds={R.raw.sound0,R.raw.sound1,R.raw.sound2,R.raw.sound3,R.raw.sound4,R.raw.sound5,R.raw.sound6,
            R.raw.sound7,R.raw.sound8,R.raw.sound9,R.raw.sound10,R.raw.sound11,R.raw.sound12,R.raw.sound13};
    MediaPlayer mp;
    Button play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView name=findViewById(R.id.songName);
        name.setText(getIntent().getStringExtra("name"));
        mp=MediaPlayer.create(this,sounds[getIntent().getIntExtra("song",0)]);
        mp.setLooping(true);
        mp.start();

        play=findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp.isPlaying()) {
                    mp.pause();
                    play.setText("Play");
                } else {
                    mp.start();
                    play.setText("Pause");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.stop();
        mp.release();
    }
}
