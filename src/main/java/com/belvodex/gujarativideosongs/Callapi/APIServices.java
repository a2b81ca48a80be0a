/*
 * Retrofit description of the ad-config endpoint: a GET to /app with the app key as a query
 * parameter and a key header, answered as AdResponse.
 */
package com.belvodex.gujarativideosongs.Callapi;

import com.belvodex.gujarativideosongs.model.AdResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface APIServices {
    @GET("/app")
    Call<AdResponse> getAdsData(@Query("appKey") String appName,
                                @Header("key") String key);

}
