/*
 * Tests videoListActivity: the rows and the extras a tap sends, like toggling in the database,
 * interstitial gating by the stored ad times, and repeated banner loads.
 */
package com.belvodex.gujarativideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;
import com.belvodex.gujarativideosongs.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    @Test
    public void listsTheCategoryAndOpensTheTappedVideo() throws Exception {
        // Position 1 opens primary_id 2, "Bhajan".
        videoListActivity list = App.openCategory(1);
        assertEquals("Bhajan", list.actionbar_title.getText().toString());
        for (int i = 0; i < 3; i++) {
            assertEquals("Bhajan " + (i + 1), App.rowText(list.rvVideolist, i));
        }
        assertEquals(3, list.rvVideolist.getAdapter().getItemCount());

        App.row(list.rvVideolist, 1).performClick();
        Intent intent = App.started(list, youtube_activity.class);
        // Row 1 is the second video, so both ids are 2, and the code is the full stored watch URL.
        assertEquals("https://www.youtube.com/watch?v=BhajanSong2", intent.getStringExtra("youtube_code"));
        assertEquals(2, intent.getIntExtra("primary_id", 0));
        assertEquals(2, intent.getIntExtra("secondary_id", 0));
    }

    @Test
    public void likeTapStoresTheLikeAndASecondTapRemovesIt() throws Exception {
        videoListActivity list = App.openCategory(1);
        // Row 0 of primary_id 2 is the pair (2,1).
        View like = App.row(list.rvVideolist, 0).findViewById(R.id.like_btn);
        DatabaseAccess db = DatabaseAccess.getInstance(list);

        like.performClick();
        assertTrue(like.isSelected());
        assertEquals(1, db.getLike(2, 1));
        // The neighbouring pairs (2,2) and (1,1) stay at 0, so only the tapped pair changes.
        assertEquals(0, db.getLike(2, 2));
        assertEquals(0, db.getLike(1, 1));

        like.performClick();
        assertFalse(like.isSelected());
        assertEquals(0, db.getLike(2, 1));
    }

    @Test
    public void rowTapShowsTheInterstitialOnlyOnceWithinTheTimer() throws Exception {
        videoListActivity list = App.openCategory(0);
        App.row(list.rvVideolist, 0).performClick();
        // The second tap falls within the ad timer of the first, so only one ad start is expected.
        App.row(list.rvVideolist, 1).performClick();
        assertEquals(1, adsStarted());
    }

    @Test
    public void likeAdPassesTheFirstGateOnly() throws Exception {
        videoListActivity list = App.openCategory(0);
        long now = System.currentTimeMillis();
        // Setting "adtime" to now makes it look as if an ad was just shown.
        Constant.setDefaults("adtime", now, list);
        list.showAppoInterAds(false);
        assertEquals(0, adsStarted());
        // With "adtime" just set, false is expected to start no ad, while true still starts one.
        list.showAppoInterAds(true);
        assertEquals(1, adsStarted());

        Constant.setDefaults("adtime", 0, list);
        // With "adtime" cleared and "adtime1" set to now, the true path is expected to be blocked,
        // so the count stays at 1.
        Constant.setDefaults("adtime1", now, list);
        list.showAppoInterAds(true);
        assertEquals(1, adsStarted());
    }

    @Test
    public void repeatedBannerLoadKeepsOneBanner() throws Exception {
        videoListActivity list = App.openCategory(0);
        LinearLayout container = list.findViewById(R.id.banner_container);
        // Two more loads on top of the one from onCreate still leave a single banner.
        list.loadBannerAds(container);
        list.loadBannerAds(container);
        assertEquals(1, container.getChildCount());
    }

    private static long adsStarted() {
        // Robolectric resets ShadowLog for each test, so the count starts at 0.
        return ShadowLog.getLogsForTag("unityadssssssss").stream()
                .filter(log -> log.msg.equals("onUnityAdsStart")).count();
    }
}
