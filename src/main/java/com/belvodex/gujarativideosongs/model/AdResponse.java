package com.belvodex.gujarativideosongs.model;

/**
 * Ad settings as the ad-settings server sends them; timers are in milliseconds.
 */
public class AdResponse {
    public String unityGameId;
    public String unityInterId;
    public String unityBannerId;
    public int appodealAdTimer2;
    public int unityTimer;
}
