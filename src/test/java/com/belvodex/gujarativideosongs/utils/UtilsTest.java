/*
 * Checks that the watch, short and embed URL forms all give the same thumbnail URL, with trailing
 * parts such as &t=10 and ?t=3 cut off by the split on ?, &, # and /.
 */
package com.belvodex.gujarativideosongs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void thumbnailUrlFromEachVideoUrlForm() {
        String thumbnail = "https://img.youtube.com/vi/abcDEF12_-x/0.jpg";
        assertEquals(thumbnail, Utils.getYoutubeThumbnailUrlFromVideoUrl("https://www.youtube.com/watch?v=abcDEF12_-x&t=10"));
        assertEquals(thumbnail, Utils.getYoutubeThumbnailUrlFromVideoUrl("https://youtu.be/abcDEF12_-x?t=3"));
        assertEquals(thumbnail, Utils.getYoutubeThumbnailUrlFromVideoUrl("https://www.youtube.com/embed/abcDEF12_-x"));
    }
}
