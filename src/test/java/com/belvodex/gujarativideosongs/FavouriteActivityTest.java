/*
 * Opens favourites from the launcher and checks the empty state first. While the activity is
 * paused it likes two videos, then checks that resume rebuilds the list in id order and that a row
 * opens the player with that row's ids.
 */
package com.belvodex.gujarativideosongs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    @Test
    public void listsLikedVideosOfEveryCategoryAndIsCurrentOnReturn() throws Exception {
        MainActivity main = App.launch();
        main.findViewById(R.id.btnFavourites).performClick();
        Intent intent = App.started(main, favouriteActivity.class);
        ActivityController<favouriteActivity> controller = Robolectric.buildActivity(favouriteActivity.class, intent).setup();
        favouriteActivity favourites = controller.get();
        assertEquals(View.VISIBLE, favourites.NoRecordLayout.getVisibility());

        // Pausing closes the shared database, so the test reopens the same instance before writing
        // likes.
        controller.pause();
        DatabaseAccess db = DatabaseAccess.getInstance(main);
        db.open();
        db.insertLike(1, 2, 1);
        db.insertLike(3, 1, 1);
        // Resume reopens the database and rereads the liked rows.
        controller.resume();
        assertEquals(View.GONE, favourites.NoRecordLayout.getVisibility());
        assertEquals(2, favourites.rvVideolist.getAdapter().getItemCount());
        // (1,2) sorts before (3,1) by primary_id, so the Garba row comes first.
        assertEquals("Garba Song 2", App.rowText(favourites.rvVideolist, 0));
        assertEquals("Lok Geet 1", App.rowText(favourites.rvVideolist, 1));

        App.row(favourites.rvVideolist, 1).performClick();
        Intent play = App.started(favourites, youtube_activity.class);
        // The code extra carries the full stored watch URL.
        assertEquals("https://www.youtube.com/watch?v=LokGeetSng1", play.getStringExtra("youtube_code"));
        assertEquals(3, play.getIntExtra("primary_id", 0));
        assertEquals(1, play.getIntExtra("secondary_id", 0));
    }
}
