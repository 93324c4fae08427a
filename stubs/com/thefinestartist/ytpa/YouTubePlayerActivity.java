/*
 * Stand-in for ytpa's YouTubePlayerActivity (com.thefinestartist:ytpa, not served by any registry
 * here; the YouTube player it wraps can't run here either), written from its caller
 * fragment/ProgramDetail_RerunFragment, which sends the extras video_id, player_style
 * (YouTubePlayer.PlayerStyle), orientation (enums.Orientation), show_audio_ui, handle_error,
 * anim_enter and anim_exit. Instead of playing, it shows the video id and player style it was
 * asked for.
 */
package com.thefinestartist.ytpa;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String videoId = getIntent().getStringExtra("video_id");
        Object playerStyle = getIntent().getSerializableExtra("player_style");

        TextView videoText = new TextView(this);
        videoText.setGravity(Gravity.CENTER);
        videoText.setTextColor(Color.WHITE);
        videoText.setBackgroundColor(Color.BLACK);
        videoText.setText("YouTube video " + videoId + "\n" + playerStyle);
        setContentView(videoText);
    }
}
