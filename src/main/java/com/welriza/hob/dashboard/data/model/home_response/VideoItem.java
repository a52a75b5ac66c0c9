/*
 * Tracks one video entry and its playback state. The video ID, play flag and play/pause indexes
 * map to camelCase JSON keys through Gson, and the URL and title are set only in code.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem {

    /**
     * The JSON key is capitalised as VideoId, so it must match that exact case. The public fields
     * can also be written directly, bypassing the setters.
     */
    @SerializedName("VideoId")
    @Expose
    public String videoId;

    /**
     * The field is named play but reads the key isPlay, and the setter setPlay writes it.
     */
    @SerializedName("isPlay")
    @Expose
    public boolean play;

    /**
     * The play and pause indexes are primitive ints, so an absent key leaves 0.
     */
    @SerializedName("playVideoIndex")
    @Expose
    public int playVideoIndex;

    @SerializedName("pauseVideoIndex")
    @Expose
    public int pauseVideoIndex;

    private String url;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setPauseVideoIndex(int pauseVideoIndex) {
        this.pauseVideoIndex = pauseVideoIndex;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public void setPlayVideoIndex(int playVideoIndex) {
        this.playVideoIndex = playVideoIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
