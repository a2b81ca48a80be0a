/*
 * Builds the launcher screen and then refreshes the ad settings. onCreate wires a category list
 * whose taps open videoListActivity, the favourites and share buttons, and a first banner load. It
 * then starts getAdsData, but only when checkConnection passes. getAdsData keeps a progress dialog
 * up until Retrofit calls back. A usable answer is copied into pref under the Constant keys,
 * UnityAds is started with the fetched game id, and the banner is loaded a second time now that
 * the ids are stored.
 */
package com.belvodex.gujarativideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvodex.gujarativideosongs.Base.BaseActivity;
import com.belvodex.gujarativideosongs.adaptor.catagory_adaptor;
import com.belvodex.gujarativideosongs.model.AdResponse;
import com.belvodex.gujarativideosongs.utils.Constant;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: lists the categories, opens favourites, shares the app, and fetches the ad settings.
 */
public class MainActivity extends BaseActivity {

    /**
     * Handed to the adapter together with the category names.
     */
    int[] drawArr = {R.drawable.cat1, R.drawable.cat2, R.drawable.cat3};
    LinearLayout banner_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Kept final because the click listener below reads the name at the tapped position.
        final ArrayList<String> names = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.category_names)));
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(new catagory_adaptor(this, names, drawArr, new catagory_adaptor.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MainActivity.this, videoListActivity.class);
                intent.putExtra("title", names.get(position));
                // Categories are stored in the database with ids 1..n in this order.
                intent.putExtra("primary_id", position + 1);
                startActivity(intent);
            }
        }));

        findViewById(R.id.btnFavourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, favouriteActivity.class));
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp(MainActivity.this);
            }
        });

        banner_container = findViewById(R.id.banner_container);
        // This first load runs before any fetch, so it can only use whatever ad settings an
        // earlier run stored in pref.
        loadBannerAds(banner_container);

        // Without a connection no request is made and no dialog is shown, and the previously
        // stored settings stay in use.
        if (checkConnection()) {
            getAdsData();
        }
    }

    private void getAdsData() {
        // Both callbacks dismiss this dialog, so it closes whether the call succeeds, is refused
        // or fails.
        showProgressDialog();
        requestAPI.getAdsData(getPackageName(), getString(R.string.ads_api_key)).enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                // Dismissed before the checks below, so the early return on a refused answer (for
                // example HTTP 403) also closes it.
                dismissProgressDialog();
                AdResponse ads = response.body();
                // Nothing is written to pref on a non-2xx status or an empty body, so stored
                // values from an earlier fetch survive and UnityAds is not started.
                if (!response.isSuccessful() || ads == null) {
                    return;
                }
                // The two timers are stored as ints; AdResponse gives them in milliseconds (for
                // example 30000 and 60000).
                pref.setString(Constant.UNITYGAMEID, ads.unityGameId);
                pref.setString(Constant.UNITYINTERID, ads.unityInterId);
                pref.setString(Constant.UNITYBANNERID, ads.unityBannerId);
                pref.setInt(Constant.APPODEALADTIMER2, ads.appodealAdTimer2);
                pref.setInt(Constant.UNITYTIMER, ads.unityTimer);

                // Uses the game id from the response just received, not the copy in pref.
                UnityAds.initialize(MainActivity.this, ads.unityGameId, new UnityAdsListener());
                loadBannerAds(banner_container);
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                // A network failure only closes the dialog: nothing is stored and the call is not
                // retried.
                dismissProgressDialog();
            }
        });
    }
}
