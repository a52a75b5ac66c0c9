/*
 * Shows a horizontal list of YouTube video cards and reports playback to analytics. Two lists are
 * read by the same position: videoProducts (BeautyAdvice or ActionItem) gives the row count and
 * caption, and videoModels (VideoItem) gives the video id and analytics data, so videoModels must
 * be at least as long. Each bind loads the id into the holder, tags the views with its VideoItem,
 * and swaps in fresh progress and state listeners. These write the shared currentSeconds and the
 * play flags on the VideoItems. Each holder sets up its player once, and on ActionItem rows a
 * full-screen button opens a separate activity.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BeautyAdvice;
import com.welriza.hob.dashboard.data.model.home_response.VideoItem;
import com.welriza.hob.dashboard.presentation.view.activity.PictureInPictureActivity;
import com.welriza.hob.dashboard.presentation.view.activity.VideoInFullScreen;
import com.welriza.hob.databinding.VideoBinding;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VideoProductAdapter extends RecyclerView.Adapter<VideoProductAdapter.VideoViewHolder> {

    private List<Object> videoProducts;
    private final Context context;
    private final LinearLayoutManager layoutManager;
    /**
     * Set once from integer eighths of the screen width, and used only when fromBrand is false.
     */
    private final int thumbnailWidth;
    /**
     * Overwritten by each onCreateViewHolder, so it refers to the most recently inflated card.
     * Each holder keeps its own binding.
     */
    private VideoBinding binding;
    /**
     * Stored by reference, so the play and pause flags set by the state listeners show up in the
     * caller's list.
     */
    private List<VideoItem> videoModels;
    /**
     * Shared by all rows: the last player to report a second sets it, and every progress listener
     * divides by it.
     */
    private float currentSeconds;
    private String currentVideoId;
    /**
     * Read only in onCreateViewHolder, so setFromBrand must run before any holders are created.
     */
    private boolean fromBrand;

    public VideoProductAdapter(LinearLayoutManager layoutManager, Context context) {
        this.layoutManager = layoutManager;
        this.context = context;
        // Example: width 1080 gives 540 + 270 + 135 = 945.
        this.thumbnailWidth = UiUtils.getScreenWidth(context)/2 +UiUtils.getScreenWidth(context)/4 + UiUtils.getScreenWidth(context)/8;
        this.videoProducts = Collections.emptyList();
        this.videoModels = Collections.emptyList();
    }

    /**
     * Reads the VideoItem tagged onto the row in onBindViewHolder. On API 24 and above it starts
     * PictureInPictureActivity with the id under "videoUrl"; below that it only shows a dialog.
     */
    private void openPictureInPicture(View view) {
        VideoItem videoId =  (VideoItem) view.getTag();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent();
            intent.setClass(context, PictureInPictureActivity.class);
            intent.putExtra("videoUrl", videoId.getVideoId());
            context.startActivity(intent);
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("Can't enter picture in picture mode")
                    .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                    .show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoItem videoModel = videoModels.get(position);
        // When the id is null or empty, loadVideo is skipped and the holder's videoId keeps
        // whatever value it had before.
        if (videoModel.getVideoId() != null && !videoModel.getVideoId().isEmpty()) {
            holder.loadVideo(videoModel.getVideoId());
        }

        // The player listeners and the picture-in-picture handler read these tags later to learn
        // which video the row shows.
        holder.itemView.setTag(videoModel);
        holder.binding.videoView.setTag(videoModel);
        holder.binding.fullScreenImage.setTag(videoModel);
        // This must come after loadVideo, because the bind methods cue the holder's videoId field.
        if (videoProducts.get(position) instanceof ActionItem)
        holder.bindVideoAdvice((ActionItem) videoProducts.get(position));
        else if (videoProducts.get(position) instanceof BeautyAdvice){
            holder.bindBeautyAdvice((BeautyAdvice) videoProducts.get(position));
        }

        holder.itemView.setOnClickListener(view -> {
            openPictureInPicture(view);
        });

        // A recycled holder would otherwise pile up listeners, and older ones would keep reporting
        // for items no longer shown.
        if (holder.progressListener != null) {
            holder.binding.videoView.removeYouTubePlayerListener(holder.progressListener);
        }
        holder.progressListener = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener() {
            // Captured once, when the listener is created, so it stays the VideoItem of this bind.
            VideoItem videoModel = (VideoItem) holder.binding.videoView.getTag();
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {

            }

            @Override
            public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {


            }

            @Override
            public void onPlaybackQualityChange(@NotNull YouTubePlayer youTubePlayer, @NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality playbackQuality) {
            }

            @Override
            public void onPlaybackRateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlaybackRate playbackRate) {
            }

            @Override
            public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError error) {

            }

            @Override
            public void onApiChange(@NotNull YouTubePlayer youtubePlayer) {
            }

            @Override
            public void onVideoId(@NotNull YouTubePlayer youtubePlayer, @NotNull String videoId) {
            }

            @Override
            public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {
                Log.i("y", "" + second);
                // Writes the adapter-wide field, not a per-row value.
                currentSeconds =second;
            }



            @Override
            public void onVideoDuration(@NotNull YouTubePlayer youtubePlayer, float duration) {

            }


            @Override
            public void onVideoLoadedFraction(@NotNull YouTubePlayer youTubePlayer, float v) {
                // Loaded fraction times 100, divided by the shared current second. Example: v =
                // 0.101 and currentSeconds = 1 give 10.1, which falls in the first band and logs
                // 10. When currentSeconds is 0, float division yields Infinity or NaN, which
                // matches no band.
                float videoBufferLoggingPercentage = (v * 100) / currentSeconds;
                Log.i("r",""+videoBufferLoggingPercentage);

                // Log progress only around the 10/25/50/75/90 percent marks
                if (videoBufferLoggingPercentage>10 && videoBufferLoggingPercentage<10.2){
                    AnalyticsLogger.INSTANCE.logVideoProgress(videoModel.getTitle(),  (int) videoBufferLoggingPercentage);

                }else if (videoBufferLoggingPercentage>25 && videoBufferLoggingPercentage<25.2){
                    AnalyticsLogger.INSTANCE.logVideoProgress(videoModel.getTitle(),  (int) videoBufferLoggingPercentage);

                }else if (videoBufferLoggingPercentage>50 && videoBufferLoggingPercentage<50.2){
                    AnalyticsLogger.INSTANCE.logVideoProgress(videoModel.getTitle(),  (int) videoBufferLoggingPercentage);
                }else if (videoBufferLoggingPercentage>75 && videoBufferLoggingPercentage<75.2){
                    AnalyticsLogger.INSTANCE.logVideoProgress(videoModel.getTitle(),  (int) videoBufferLoggingPercentage);
                }else if (videoBufferLoggingPercentage>90 && videoBufferLoggingPercentage<90.2){
                    AnalyticsLogger.INSTANCE.logVideoProgress(videoModel.getTitle(),  (int) videoBufferLoggingPercentage);
                }
            }
        };
        // Registered after the old one is removed, so each view has exactly one progress listener
        // from this adapter.
        holder.binding.videoView.addYouTubePlayerListener(holder.progressListener);

        if (holder.stateListener != null) {
            holder.binding.videoView.removeYouTubePlayerListener(holder.stateListener);
        }
        holder.stateListener = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // Read at event time, unlike the progress listener, so it follows the tag of the
                // latest bind.
                VideoItem videoModel = (VideoItem) holder.binding.videoView.getTag();
                if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                    // An exception from the analytics calls is swallowed, so the flag updates
                    // below still run.
                    try {
                        currentVideoId = videoModel.getVideoId();
                        HashMap<String, Object> eventDetails = new HashMap<>();
                        eventDetails.put("Video url", videoModel.getUrl());
                        eventDetails.put("Video name", videoModel.getTitle());

                        // Pushes a CleverTap event named "Video click" with the URL and title.
                        HobApp.getCleverTapInstance().pushEvent("Video click", eventDetails);
                        // Firebase analytics
                        AnalyticsLogger.INSTANCE.logVideoClick(videoModel.getTitle(),videoModel.getUrl());

                        AnalyticsLogger.INSTANCE.logVideoStart(videoModel.getTitle());

                    } catch (Exception ex) {

                    }
                    // Marks every VideoItem whose id matches (ignoring case) as playing. Its play
                    // index comes from indexOf, which returns the first equal element.
                    for (VideoItem videoItem : videoModels) {
                        if (videoItem.getVideoId() != null && videoItem.getVideoId().equalsIgnoreCase(videoModel.getVideoId())) {
                            videoItem.setPlay(true);
                            videoItem.setPlayVideoIndex(videoModels.indexOf(videoItem));
                            videoItem.setPauseVideoIndex(-1);
                        }
                    }
                } else if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED) {
                    // The reverse of the PLAYING branch: matching items are marked paused, with
                    // their index moved to pauseVideoIndex.
                    for (VideoItem videoItem : videoModels) {
                        if (videoItem.getVideoId() != null && videoItem.getVideoId().equalsIgnoreCase(videoModel.getVideoId())) {
                            videoItem.setPlay(false);
                            videoItem.setPlayVideoIndex(-1);
                            videoItem.setPauseVideoIndex(videoModels.indexOf(videoItem));
                        }
                    }
                } else if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
                    // Only ENDED logs completion; all other states change nothing.
                    AnalyticsLogger.INSTANCE.logVideoComplete(videoModel.getTitle());
                }
            }
        };
        holder.binding.videoView.addYouTubePlayerListener(holder.stateListener);


        // The listener does nothing, but setting it makes the image clickable, so taps on it are
        // handled here and go no further.
        holder.binding.fullScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_product_layout, parent, false);
        // Brand cards hide the caption and drop padding. Other cards get the fixed thumbnailWidth,
        // using layout params set by inflating against the parent.
        if (fromBrand) {
            binding.description.setVisibility(View.GONE);
            binding.videoContainer.setPadding(0, 0, 0, 0);
        } else {
            binding.getRoot().getLayoutParams().width = thumbnailWidth;
        }
        return new VideoViewHolder(binding);
    }

    // Set the data list
    public void setVideoItems(List<BeautyAdvice> videoProducts, List<VideoItem> videoModels) {
        // The caption list is copied, while videoModels is kept by reference.
        this.videoProducts = new ArrayList<>(videoProducts);
        this.videoModels = videoModels;
        notifyDataSetChanged();
    }

    // Set the data list
    public void setVideoItemsFromBrand(List<ActionItem> videoProducts, List<VideoItem> videoModels, boolean fromBrand) {
        // Same as setVideoItems, but for ActionItem captions.
        this.videoProducts = new ArrayList<>(videoProducts);
        this.videoModels = videoModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes from videoProducts alone, and videoModels is indexed by the same
        // positions.
        return videoProducts.size();
    }


    public void setFromBrand(boolean fromBrand) {
        this.fromBrand = fromBrand;
    }

    // ViewHolder class
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the player view reports onReady. After that it is reused for every later bind
         * of this holder.
         */
        private YouTubePlayer youTubePlayer;
        private String videoId;
        VideoBinding binding;
        /**
         * Both listeners are kept on the holder so the next bind can remove them before adding new
         * ones.
         */
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener progressListener;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener stateListener;

        public VideoViewHolder(VideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindBeautyAdvice(BeautyAdvice videoProduct) {
            // A ready player cues the current videoId at once. Otherwise the player is set up, and
            // onReady reads videoId only then, so an id loaded before it is ready still gets cued.
            if (youTubePlayer != null) {
                youTubePlayer.cueVideo(videoId, 0f);
            } else {
                binding.videoView.initialize(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NotNull YouTubePlayer initializedYouTubePlayer) {
                        youTubePlayer = initializedYouTubePlayer;
                        if (videoId != null && !videoId.isEmpty()) {
                            youTubePlayer.cueVideo(videoId, 0f);
                        }
                    }
                }, true);

            }
            binding.description.setText(videoProduct.getTitle() != null ? videoProduct.getTitle() : "");
        }

        /**
         * Handles the player the same way as bindBeautyAdvice, and also wires full-screen
         * handling.
         */
        void bindVideoAdvice(ActionItem videoProduct) {
            if (youTubePlayer != null) {
                youTubePlayer.cueVideo(videoId, 0f);
            } else {
                binding.videoView.initialize(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NotNull YouTubePlayer inittializedYouTubePlayer) {
                        youTubePlayer = inittializedYouTubePlayer;
                        if (videoId != null && !videoId.isEmpty()) {
                            youTubePlayer.cueVideo(videoId, 0f);
                        }
                    }
                }, true);

            }

            binding.description.setText(videoProduct.getTitle()!= null ? videoProduct.getTitle() : "");

            // Tapping the player view switches it into the library's own full-screen mode.
            binding.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.videoView.enterFullScreen();
                }
            });

            // Runs once the player is ready. It attaches a new default controller each bind, and
            // its full-screen button starts VideoInFullScreen with the videoId read at tap time.
            binding.videoView.getYouTubePlayerWhenReady(player -> attachDefaultUi(player).setFullScreenButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Log the video ID
                    Log.d("idVideo:", String.valueOf(videoId));

                    // Requires API level 24 (N)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Create an intent to start VideoInFullScreen
                        Intent intent = new Intent();
                        intent.setClass(context, VideoInFullScreen.class);

                        // Pass the video ID to VideoInFullScreen
                        intent.putExtra("videoUrl", videoId);

                        // Start the activity
                        context.startActivity(intent);
                    } else {
                        // Show an alert dialog on devices below API level 24
                        new AlertDialog.Builder(context)
                                .setTitle("Can't enter picture in picture mode")
                                .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                                .show();
                    }
                }
            }));



        }

        /**
         * The served player core has no built-in controller: this puts the library's default one
         * on the ready player and hands it back.
         */
        private PlayerUiController attachDefaultUi(YouTubePlayer player) {
            DefaultPlayerUiController uiController = new DefaultPlayerUiController(binding.videoView, player);
            // Replaces any controller set on this view by an earlier bind.
            binding.videoView.setCustomPlayerUi(uiController.getRootView());
            return uiController;
        }

        void loadVideo(String videoProductPath) {
            // Stored even before the player is ready, so the onReady callback can cue it later.
            videoId = videoProductPath;
            if (youTubePlayer == null) {
                return;
            }
            if (videoId != null) {
                // cueVideo loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(videoId, 0);
            }
        }
    }
}
