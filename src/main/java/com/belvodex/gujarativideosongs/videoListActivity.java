/*
 * Shows the videos of one category, picked by the intent's primary_id, as a vertical list and
 * opens the player for a tapped row. Titles and codes are read from the database as two parallel
 * lists each time the screen resumes. The database is opened in onResume and closed in onPause, so
 * setVideoList runs only while it is open. A tap shows an interstitial ad, then starts
 * youtube_activity with the row's code, the same primary_id and a one-based secondary_id.
 */
package com.belvodex.gujarativideosongs;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvodex.gujarativideosongs.Base.BaseActivity;
import com.belvodex.gujarativideosongs.adaptor.videolistAdaptor;
import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class videoListActivity extends BaseActivity {

    @BindView(R.id.actionbar_title)
    TextView actionbar_title;
    @BindView(R.id.rvVideolist)
    RecyclerView rvVideolist;
    @BindView(R.id.ic_back)
    ImageView ic_back;

    String title;
    int primary_id;
    List<String> imgCodeArr,imgTitleArr;
    videolistAdaptor videolistAda;
    DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videolist_layout);

        LinearLayout adBannerView = findViewById(R.id.banner_container);
        // The banner container is looked up directly rather than through ButterKnife, so the ad
        // loads before the bind.
        loadBannerAds(adBannerView);

        // Must run after setContentView and before the title is styled, or actionbar_title is
        // still null.
        ButterKnife.bind(this);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/RobotoCondensed-Bold.ttf");
        actionbar_title.setTypeface(typeface);

        actionbar_title.setText(getIntent().getStringExtra("title"));
        // Falls back to category 1 when the caller passes no primary_id.
        primary_id = getIntent().getIntExtra("primary_id",1);

        // Empty placeholders only; the first onResume replaces both lists with query results.
        imgCodeArr = new ArrayList<String>();
        imgTitleArr = new ArrayList<String>();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Opened on every resume to pair with the close in onPause, so returning from the player
        // reopens it.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        setVideoList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        databaseAccess.close();
    }

    private void setVideoList() {

        // The click handler indexes imgCodeArr with the row position, so both queries must return
        // rows in the same order for a title to match its code.
        imgTitleArr = databaseAccess.getVideoTitle(primary_id);
        imgCodeArr = databaseAccess.getYoutubeCode(primary_id);

        videolistAda = new videolistAdaptor(this,databaseAccess,primary_id,imgTitleArr,imgCodeArr,
                new videolistAdaptor.OnItemClickListener() {
                    @Override public void onItemClick(int secondary_id) {

                        showAppoInterAds(false);

                        Intent videoIntent = new Intent(videoListActivity.this, youtube_activity.class);
                        videoIntent.putExtra("youtube_code",imgCodeArr.get(secondary_id));
                        videoIntent.putExtra("primary_id",primary_id);
                        // The stored id is one-based: tapping the third row gives position 2, code
                        // imgCodeArr.get(2) and secondary_id 3.
                        videoIntent.putExtra("secondary_id",secondary_id+1);
                        startActivity(videoIntent);
                    }});

        rvVideolist.setLayoutManager(new LinearLayoutManager(this));
        rvVideolist.setNestedScrollingEnabled(false);
        rvVideolist.setAdapter(videolistAda);
    }

    @OnClick(R.id.ic_back)
    void back_press(){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
