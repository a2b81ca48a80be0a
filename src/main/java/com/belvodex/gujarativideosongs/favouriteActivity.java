/*
 * Shows every liked video, whatever its category, and opens the player for a tapped row.
 * ButterKnife binds the views in onCreate. onResume then opens the shared DatabaseAccess and reads
 * four lists of the liked rows, which line up index by index. It shows either the empty-state
 * layout or the list and builds a fresh fav_adaptor on each resume. onPause closes the database
 * again, so it is open only between resume and pause.
 */
package com.belvodex.gujarativideosongs;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvodex.gujarativideosongs.Base.BaseActivity;
import com.belvodex.gujarativideosongs.adaptor.fav_adaptor;
import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;

import java.util.List;

/**
 * Lists the liked videos of every category and opens the player for a tapped row.
 */
public class favouriteActivity extends BaseActivity {

    @BindView(R.id.actionbar_title)
    TextView actionbar_title;
    @BindView(R.id.rvVideolist)
    RecyclerView rvVideolist;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.NoRecordLayout)
    RelativeLayout NoRecordLayout;
    @BindView(R.id.norecordTxt)
    TextView norecordTxt;

    DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_layout);
        // Must come after setContentView, because the bound ids are looked up in that layout.
        ButterKnife.bind(this);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/RobotoCondensed-Bold.ttf");
        actionbar_title.setTypeface(typeface);
        actionbar_title.setText(R.string.favourites);
        rvVideolist.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so likes changed in the player show when coming back.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // The four queries share the filter is_like = 1 and the order primary_id, secondary_id, so
        // index i names the same video in every list. For example, likes on (1,2) and (3,1) give
        // priIdArr [1,3] and secIdArr [2,1].
        final List<Integer> priIdArr = databaseAccess.getFavPrimaryId();
        final List<Integer> secIdArr = databaseAccess.getFavSecondaryId();
        final List<String> imgCodeArr = databaseAccess.getFavYoutubeCode();
        List<String> imgTitleArr = databaseAccess.getFavVideoTitle();

        // Both visibilities are set on each resume, so a list emptied in the player swaps back to
        // the no-record layout on return.
        NoRecordLayout.setVisibility(imgTitleArr.isEmpty() ? View.VISIBLE : View.GONE);
        rvVideolist.setVisibility(imgTitleArr.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is given the same open instance that onPause closes.
        rvVideolist.setAdapter(new fav_adaptor(this, databaseAccess, priIdArr, secIdArr, imgTitleArr, imgCodeArr,
                new fav_adaptor.OnItemClickListener() {
                    // The position indexes the lists captured at this resume; the next resume
                    // builds a new adapter over new lists.
                    @Override public void onItemClick(int position) {
                        Intent videoIntent = new Intent(favouriteActivity.this, youtube_activity.class);
                        videoIntent.putExtra("youtube_code", imgCodeArr.get(position));
                        videoIntent.putExtra("primary_id", priIdArr.get(position));
                        videoIntent.putExtra("secondary_id", secIdArr.get(position));
                        startActivity(videoIntent);
                    }
                }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the open in onResume; databaseAccess is first assigned there, and Android
        // always runs onResume before onPause.
        databaseAccess.close();
    }

    @OnClick(R.id.ic_back)
    void back_press() {
        // The back arrow behaves like the system back button.
        onBackPressed();
    }
}
