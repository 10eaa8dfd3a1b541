package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Video list, read from CMS.videos.
 */
public class VideosResponse extends Message {

    @SerializedName("CMS")
    private CmsVideos cms;

    public CmsVideos getCms() {
        return cms;
    }

    /**
     * Static, so Gson can create it without an enclosing VideosResponse.
     */
    public static class CmsVideos {

        @SerializedName("videos")
        private List<Video> videos;

        public List<Video> getVideos() {
            return videos;
        }
    }
}
