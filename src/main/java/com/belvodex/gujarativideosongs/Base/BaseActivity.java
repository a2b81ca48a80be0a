/*
 * Base activity that gives its subclasses a preferences store, an API service created from
 * APIClient2's client, a network check, a blocking progress dialog, app sharing, Unity banner
 * loading and time-gated interstitial ads. Subclasses must let onCreate run before they use pref
 * or requestAPI, because both are built there. Interstitials pass through two gates in order.
 * showAppoInterAds checks the time since "adtime" or lets a forced request through, then
 * showUnityInterAds checks "adtime1". DisplayInterstitialAd is the only method that shows an ad
 * and resets both timestamps.
 */
package com.belvodex.gujarativideosongs.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.belvodex.gujarativideosongs.Callapi.APIClient2;
import com.belvodex.gujarativideosongs.Callapi.APIServices;
import com.belvodex.gujarativideosongs.R;
import com.belvodex.gujarativideosongs.utils.Constant;
import com.belvodex.gujarativideosongs.utils.Preferences;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BaseActivity extends AppCompatActivity {
   public APIServices requestAPI;
    /**
     * Holds the last dialog built by showProgressDialog; each show replaces it, so a dismiss
     * closes only the most recent one.
     */
    AlertDialog progressdialog;
    public Preferences pref;

    static {
        // Runs once when the class loads, before any subclass inflates a layout, so AppCompat can
        // load vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new Preferences(BaseActivity.this);

        requestAPI = APIClient2.getClient().create(APIServices.class);

    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null), and also
     * when a network exists but is not connected.
     */
    public boolean checkConnection() {
        NetworkInfo networkInfo = getNetworkInfo(this);
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * The dialog holds only a spinner and cannot be cancelled, so it stays on screen until
     * dismissProgressDialog is called.
     */
    public void showProgressDialog() {
        progressdialog = new AlertDialog.Builder(this)
                .setView(new ProgressBar(this))
                .setCancelable(false)
                .show();
    }

    /**
     * Must follow showProgressDialog: before the first show the field is still null and this call
     * throws.
     */
    public void dismissProgressDialog() {
        progressdialog.dismiss();
    }

    /**
     * Any exception, such as no app being able to take the share intent, is caught and ignored, so
     * the call then does nothing.
     */
    public static void shareApp(Activity context) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=" +
                    context.getPackageName() +
                    "\n\n");
            context.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * First gate: the time since "adtime" is compared in milliseconds with the APPODEALADTIMER2
     * preference, which falls back to catAdLoadTime when unset. Example: adtime set 10000 ms ago
     * against a limit of 30000 gives 10000 < 30000, so the request passes only when islikeAdShow
     * is true. Either way, showUnityInterAds still applies its own gate.
     */
    public void showAppoInterAds(boolean islikeAdShow) {
        Log.e("showAppoInterAds", Constant.getDefaults("adtime", getActivity())+"---"+pref.getInt(Constant.APPODEALADTIMER2,Constant.catAdLoadTime ));

        long totalTime = System.currentTimeMillis() - Constant.getDefaults("adtime", getActivity());

        if (totalTime >= pref.getInt(Constant.APPODEALADTIMER2,Constant.catAdLoadTime )) {
            showUnityInterAds();
        } else {
            if (islikeAdShow) {
                showUnityInterAds();
            }
        }
    }



    /**
     * Second gate, keyed on "adtime1" and UNITYTIMER. DisplayInterstitialAd stores adtime1 when an
     * ad is shown, so the elapsed time counts from the last shown ad.
     */
    public void showUnityInterAds() {
        Log.e("showUnityInterAds", Constant.getDefaults("adtime1", getActivity())+"---"+pref.getInt(Constant.UNITYTIMER,Constant.catAdLoadTime ));
        long totalTime1 = System.currentTimeMillis() - Constant.getDefaults("adtime1", getActivity());

        if (totalTime1 >= pref.getInt(Constant.UNITYTIMER,Constant.catAdLoadTime )){
            Log.e("showUnityInterAds","hereeee");
            DisplayInterstitialAd();
        }
    }

    /**
     * Shows only if the stored placement id is ready; otherwise nothing happens and nothing is
     * retried. A shown ad stores its time under both gates' keys.
     */
    public void DisplayInterstitialAd() {
        Log.e("showUnityInterAds",""+UnityAds.isReady(pref.getString(Constant.UNITYINTERID)));

        if (UnityAds.isReady(pref.getString(Constant.UNITYINTERID))) {

            UnityAds.show(BaseActivity.this, pref.getString(Constant.UNITYINTERID));
            long now = System.currentTimeMillis();
            Constant.setDefaults("adtime", now, getActivity());
            Constant.setDefaults("adtime1", now, getActivity());
        }
    }

    public void loadBannerAds(LinearLayout ad_view_container) {
        // Clearing the container first means repeated calls leave a single banner; the banner is
        // added right after load is requested, not when loading finishes.
        ad_view_container.removeAllViews();

            final BannerView bottomBanner = new BannerView(this, pref.getString(Constant.UNITYBANNERID), new UnityBannerSize(320, 50));
            bottomBanner.load();

            ad_view_container.addView(bottomBanner);

    }

    public BaseActivity getActivity() {
        return BaseActivity.this;
    }

    /**
     * Each callback only writes a log line; none of them changes the ad timestamps or any other
     * state.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
            Log.e("unityadssssssss","onUnityAdsReady");

        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            Log.e("unityadssssssss","onUnityAdsStart");
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            Log.e("unityadssssssss","onUnityAdsFinish");

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e("unityadssssssss","onUnityAdsError"+s);
        }
    }
}
