// Stand-in for the YouTube Android Player API (not served by any registry here): only what the app calls.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
