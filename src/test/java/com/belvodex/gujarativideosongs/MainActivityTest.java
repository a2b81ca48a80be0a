/*
 * Checks the launcher: the category rows and the extras a tap sends, the share chooser, the
 * storing of fetched ad settings and the banner, and a refused fetch. Each test launches through
 * App, whose shared server answers App.SETTINGS.
 */
package com.belvodex.gujarativideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvodex.gujarativideosongs.utils.Constant;
import com.belvodex.gujarativideosongs.utils.Preferences;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsCategoriesAndOpensTheTappedOne() throws Exception {
        MainActivity main = App.launch();
        RecyclerView categories = main.findViewById(R.id.rvCategory);
        // The expected order of R.array.category_names.
        String[] names = {"Garba", "Bhajan", "Lok Geet"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], App.rowText(categories, i));
        }
        assertEquals(3, categories.getAdapter().getItemCount());

        App.row(categories, 1).performClick();
        Intent intent = App.started(main, videoListActivity.class);
        assertEquals("Bhajan", intent.getStringExtra("title"));
        // Row 1 gives primary_id 2 because the activity sends position + 1.
        assertEquals(2, intent.getIntExtra("primary_id", 0));
    }

    @Test
    public void shareOpensChooserWithStoreLink() throws Exception {
        MainActivity main = App.launch();
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only checks that the text contains the store link with this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.belvodex.gujarativideosongs"));
    }

    @Test
    public void fetchedAdSettingsAreStoredAndStartUnityAds() throws Exception {
        MainActivity main = App.launch();
        Preferences pref = new Preferences(main);
        // A closed dialog shows the callback ran before the assertions below.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("game1", pref.getString(Constant.UNITYGAMEID));
        assertEquals("inter1", pref.getString(Constant.UNITYINTERID));
        assertEquals("banner1", pref.getString(Constant.UNITYBANNERID));
        // 30000 and 60000 come from App.SETTINGS.
        assertEquals(30000, pref.getInt(Constant.APPODEALADTIMER2, 0));
        assertEquals(60000, pref.getInt(Constant.UNITYTIMER, 0));
        assertTrue(UnityAds.isReady("inter1"));
        LinearLayout banners = main.findViewById(R.id.banner_container);
        // loadBannerAds runs twice in MainActivity, once before and once after the fetch, yet
        // exactly one banner is expected, showing the fetched banner id.
        assertEquals(1, banners.getChildCount());
        assertEquals("Ad: banner1", ((TextView) banners.getChildAt(0)).getText().toString());
    }

    @Test
    public void refusedFetchStoresNothingAndClosesTheDialog() throws Exception {
        // Robolectric gives each test a fresh application, so pref starts empty and a refused
        // answer must leave it that way.
        App.status = 403;
        try {
            MainActivity main = App.launch();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // "" is what Preferences returns for a missing string; 0 is the default passed here.
            assertEquals("", new Preferences(main).getString(Constant.UNITYINTERID));
            assertEquals(0, new Preferences(main).getInt(Constant.UNITYTIMER, 0));
        } finally {
            // Restored in finally so later tests get 200 from the shared server.
            App.status = 200;
        }
    }
}
