/*
 * Plays a YouTube video, named by the "videoUrl" intent extra, in a picture-in-picture window.
 * onCreate and onNewIntent both go through loadVideoFromIntent. The first time, it initializes the
 * player view and loads the video once the player is ready. After that, it reuses the ready player
 * and only cues the new video. Each time, it then asks for picture-in-picture on devices that have
 * the feature. Entering or leaving picture-in-picture switches the view in or out of full screen
 * and hides or shows the library's default controls. Pressing home also asks for
 * picture-in-picture, and back closes the whole task affinity.
 */
package com.welriza.hob.dashboard.presentation.view.activity;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hob.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class PictureInPictureActivity extends AppCompatActivity {
    /**
     * One builder is shared by both picture-in-picture requests, so it keeps the aspect ratio set
     * most recently until the next request overwrites it.
     */
    private final PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder();
    private YouTubePlayerView playerView;
    /**
     * Stays null until the first onReady; loadVideoFromIntent uses this to choose between
     * first-time initialization and reusing the player.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * The ready callbacks read this field when they run, not when they are created, so they use
     * whichever URL arrived most recently.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_in_picture);
        playerView = findViewById(R.id.videoView);

        loadVideoFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadVideoFromIntent(intent);
    }

    private void loadVideoFromIntent(Intent intent) {
        if (intent != null) {
            videoUrl = intent.getStringExtra("videoUrl");

            // A null player means initialize has not delivered a player yet; once it has, a new
            // intent only hands the new video to the existing player.
            if (this.youTubePlayer == null)
                this.playerView.initialize(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer initializedYouTubePlayer) {
                        PictureInPictureActivity.this.youTubePlayer = initializedYouTubePlayer;
                        // loadVideo starts playback from 0 seconds as soon as the player is ready.
                        youTubePlayer.loadVideo(videoUrl, 0f);
                    }
                });
            else
                this.playerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    @Override
                    public void onYouTubePlayer(@NonNull YouTubePlayer initializedYouTubePlayer) {
                        PictureInPictureActivity.this.youTubePlayer = initializedYouTubePlayer;
                        // cueVideo prepares the new video from 0 seconds without starting
                        // playback, so a video opened by a later intent waits for the user to
                        // press play.
                        youTubePlayer.cueVideo(videoUrl, 0f);
                    }
                });

            // Runs right after player setup is requested, without waiting for the ready callback.
            enterPipModeIfSupported();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // In the small window the controls are hidden, and they are shown again after leaving it.
        // Each change builds a new default controller through attachDefaultUi.
        if (isInPictureInPictureMode) {
            playerView.enterFullScreen();
            playerView.getYouTubePlayerWhenReady(player -> attachDefaultUi(player).showUi(false));
        } else {
            playerView.exitFullScreen();
            playerView.getYouTubePlayerWhenReady(player -> attachDefaultUi(player).showUi(true));
        }
    }

    @Override
    public void onStop() {
        // From this point on, the listener pauses the player whenever it reports PLAYING. Each
        // onStop call adds one more such listener.
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                if (state == PlayerConstants.PlayerState.PLAYING)
                    youTubePlayer.pause();
            }
        });
        super.onStop();
    }


    @Override
    public void onUserLeaveHint() {
        // Skips the request when the activity is already in picture-in-picture, for example after
        // enterPipModeIfSupported has run.
        if (!isInPictureInPictureMode()) {
            // A 9:16 ratio gives a portrait window, unlike the 3:4 ratio used when a video is
            // loaded.
            Rational aspectRatio = new Rational(9, 16);

            pipParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipParamsBuilder.build());
        }
    }

    /**
     * The served player core has no built-in controller: this puts the library's default one on
     * the ready player and hands it back.
     */
    private PlayerUiController attachDefaultUi(YouTubePlayer player) {
        DefaultPlayerUiController uiController = new DefaultPlayerUiController(playerView, player);
        // Replaces any custom UI view set earlier, so each picture-in-picture change swaps in a
        // fresh controller.
        playerView.setCustomPlayerUi(uiController.getRootView());
        return uiController;
    }

    private void enterPipModeIfSupported() {

        // Checks for the picture-in-picture system feature before requesting the mode.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Rational aspectRatio = new Rational(3, 4);

            pipParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipParamsBuilder.build());
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity together with the activities below it in the same
        // task that share its affinity.
        finishAffinity();
    }
}
