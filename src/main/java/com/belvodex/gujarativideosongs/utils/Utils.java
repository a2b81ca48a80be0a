package com.belvodex.gujarativideosongs.utils;

/**
 * Helpers for YouTube video URLs. The id is read from watch?v=, youtu.be/ and embed/ URLs; any other
 * text is taken to be the id itself.
 */
public class Utils {

    public static String getYoutubeVideoId(String videoUrl) {
        for (String marker : new String[]{"watch?v=", "youtu.be/", "embed/"}) {
            int start = videoUrl.indexOf(marker);
            if (start >= 0) {
                return videoUrl.substring(start + marker.length()).split("[?&#/]")[0];
            }
        }
        return videoUrl;
    }

    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "https://img.youtube.com/vi/" + getYoutubeVideoId(videoUrl) + "/0.jpg";
    }
}
