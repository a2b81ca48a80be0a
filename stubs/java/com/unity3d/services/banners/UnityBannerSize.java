// Stand-in for the Unity Ads 3.x SDK (not served by any registry here): only what the app calls.
package com.unity3d.services.banners;

public class UnityBannerSize {
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
