/*
 * Tests youtube_activity reached through the category list: which video it loads, how the like
 * button starts and flips, and how it handles a failed player start. openVideo chains launch, a
 * category tap and a video tap.
 */
package com.belvodex.gujarativideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Both arguments are 0-based adapter positions, so category 1 is primary_id 2.
     */
    private static youtube_activity openVideo(int category, int row) throws Exception {
        videoListActivity list = App.openCategory(category);
        App.row(list.rvVideolist, row).performClick();
        return App.next(list, youtube_activity.class);
    }

    @Test
    public void loadsTheVideoOfTheTappedRow() throws Exception {
        youtube_activity player = openVideo(1, 1);
        // The intent carries the full watch URL, but the view is expected to show only the bare
        // video id.
        assertEquals("BhajanSong2", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void likeStartsFromTheStoredStateAndATapFlipsIt() throws Exception {
        videoListActivity list = App.openCategory(2);
        // Category position 2 is primary_id 3. The like is written before the tap, using the
        // database the list opened, so the player starts from the stored state.
        DatabaseAccess.getInstance(list).insertLike(3, 1, 1);
        App.row(list.rvVideolist, 0).performClick();
        youtube_activity player = App.next(list, youtube_activity.class);
        assertTrue(player.ic_like.isSelected());

        // The tap is expected to flip the stored like from 1 to 0; idle runs the work this posts.
        player.ic_like.performClick();
        App.idle();
        assertFalse(player.ic_like.isSelected());
        assertEquals(0, DatabaseAccess.getInstance(player).getLike(3, 1));
        TextView snackbar = player.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Removed from favourite list", snackbar.getText().toString());
    }

    @Test
    public void failedStartShowsTheRecoveryDialogOrTheError() throws Exception {
        youtube_activity player = openVideo(0, 0);
        YouTubePlayerView view = player.findViewById(R.id.youtube_view);
        // SERVICE_MISSING is a user-recoverable result and is expected to show a dialog, while
        // NETWORK_ERROR is not recoverable and is expected to show a toast.
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        player.onInitializationFailure(view, YouTubeInitializationResult.NETWORK_ERROR);
        assertEquals("Could not start the player (NETWORK_ERROR)", ShadowToast.getTextOfLatestToast());
    }
}
