/*
 * Shows a YouTube video, named by the "videoUrl" extra, in a full-screen player. onCreate
 * registers a player listener whose only active callback loads the video when the player is ready.
 * Separately, once the player is ready, it attaches the library's default controller. That
 * controller's full-screen button and the im_fullScreen image both leave the screen through
 * onBackPressed. onDestroy releases the player view.
 */
package com.welriza.hob.dashboard.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hob.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class VideoInFullScreen extends AppCompatActivity implements View.OnClickListener {
    YouTubePlayerView playerView;
    ImageView crossButton;
    ImageView fullScreenButton;

    /**
     * Read once in onCreate from the launching intent; the onReady callback reads it later, when
     * the player is ready.
     */
    String videoUrl;

    @Override
    public void onClick(View view) {
        // Only fullScreenButton has this activity set as its click listener in onCreate, so this
        // id check is the only case handled here.
        if (view.getId() == R.id.im_fullScreen)
            onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_in_full_screen);

        playerView = findViewById(R.id.vedioViewFull);
        crossButton = findViewById(R.id.imCross);
        fullScreenButton = findViewById(R.id.im_fullScreen);
        videoUrl = getIntent().getStringExtra("videoUrl");
        fullScreenButton.setOnClickListener(this);

        // The full YouTubePlayerListener interface needs every callback, but only onReady does any
        // work; the rest are left empty.
        playerView.addYouTubePlayerListener(new YouTubePlayerListener() {
            @Override
            public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float second) {
            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {

            }

            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Starts playback from 0 seconds once the player is ready.
                youTubePlayer.loadVideo(videoUrl, 0);
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
            }

            @Override
            public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {

            }

            @Override
            public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

            }

            @Override
            public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float second) {
            }

            @Override
            public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

            }

            @Override
            public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {
            }

            @Override
            public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {
            }
        });
        // Runs after the player is ready. The default controller's own full-screen button leaves
        // the screen, the same way the im_fullScreen image does.
        playerView.getYouTubePlayerWhenReady(player -> attachDefaultUi(player).setFullScreenButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }));


    }

    @Override
    protected void onDestroy() {
        // Releases the player's resources before the activity is torn down.
        playerView.release();
        super.onDestroy();
    }

    /**
     * The served player core has no built-in controller: this puts the library's default one on
     * the ready player and hands it back.
     */
    private PlayerUiController attachDefaultUi(YouTubePlayer player) {
        DefaultPlayerUiController uiController = new DefaultPlayerUiController(playerView, player);
        playerView.setCustomPlayerUi(uiController.getRootView());
        return uiController;
    }
}
