/*
 * Plays one video full screen in the YouTube player and lets the user toggle its favourite mark.
 * The code, primary_id and secondary_id come from the intent; the pair of ids keys the like row in
 * the database. The icon's selected state is set from getLike on create and written back as 0 or 1
 * on each tap. Player setup is asynchronous: success loads the video unless the player restored
 * itself, failure shows a recovery dialog or a toast, and a recovery result retries setup.
 */
package com.belvodex.gujarativideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;
import com.belvodex.gujarativideosongs.utils.Utils;

public class youtube_activity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {


    /**
     * Identifies the recovery dialog's result when it returns to onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    String youtube_code;
    int primary_id,secondary_id;
    DatabaseAccess databaseAccess;
    @BindView(R.id.ic_like)
    ImageView ic_like;
    @BindView(R.id.parent_layout)
    RelativeLayout parent_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.youtube_layout);
        // Binds after the layout is set, so ic_like exists for the like check below.
        ButterKnife.bind(this);


        youtube_code = getIntent().getStringExtra("youtube_code");
        // Both ids default to 1 when the extras are absent.
        primary_id = getIntent().getIntExtra("primary_id",1);
        secondary_id = getIntent().getIntExtra("secondary_id",1);

        youTubeView = findViewById(R.id.youtube_view);
        // Returns at once; the outcome arrives later through this class's two
        // OnInitializedListener callbacks.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Only a stored value of 1 counts as liked; any other value shows the icon unselected.
        if(databaseAccess.getLike(primary_id,secondary_id) == 1){
            ic_like.setSelected(true);
        }else{
            ic_like.setSelected(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        databaseAccess.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closed here as on the list screens, so leaving the player by any route releases it.
        databaseAccess.close();
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            // The dialog's resolution reports back through onActivityResult under
            // RECOVERY_DIALOG_REQUEST.
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String error = String.format(getString(R.string.error_player), result.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restored its own state, loading again would restart the video, so only a
        // fresh player loads it.
        if (!wasRestored) {
            // youtube_code holds the video's URL; the player takes its id.
            player.loadVideo(Utils.getYoutubeVideoId(youtube_code));
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the dialog retries setup.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry player initialization after a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);

        }
    }


    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        // YouTubePlayerView is itself a Provider, so the view lookup serves as the provider.
        return findViewById(R.id.youtube_view);
    }


    @OnClick(R.id.ic_like)
    void like_press(){

        // The icon's selected state is the only record of the current mark here; a tap flips it
        // and writes the new value.
        if(ic_like.isSelected()){
            ic_like.setSelected(false);
            databaseAccess.insertLike(primary_id,secondary_id,0);

            showSnackBar("Removed from favourite list");
        }else{
            ic_like.setSelected(true);
            databaseAccess.insertLike(primary_id,secondary_id,1);

            showSnackBar("Added to favourite list");
        }
    }


    private void showSnackBar(String msg){

        Snackbar snackbar = Snackbar.make(parent_layout, msg, Snackbar.LENGTH_LONG);

        View parentLayout = snackbar.getView();
        // Recolours the snackbar's own view; the text colour is set through the Material library's
        // snackbar_text id.
        parentLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();

        TextView textView = parentLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));

        params.gravity = Gravity.BOTTOM;
        parentLayout.setLayoutParams(params);

        snackbar.show();
    }

    @OnClick(R.id.ic_back)
    void back_press(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first, then the database is closed.
        super.onBackPressed();

        databaseAccess.close();
    }
}
