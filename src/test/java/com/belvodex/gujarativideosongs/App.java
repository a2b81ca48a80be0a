/*
 * Launches MainActivity under Robolectric against a local HTTP server that answers SETTINGS with
 * the status held in `status`, then drives the UI and follows the started intents. The server is
 * created at most once per JVM, and only when "ads.url" is unset; it then points "ads.url" at
 * itself. launch waits for the progress dialog to close. started, next, row and rowText let a test
 * tap a list row and open the activity that the tap started.
 */
package com.belvodex.gujarativideosongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Starts the app from its launcher, against a local ad-settings server (the one that "ads.url" names
 * when it is set, as in the README's start command), and follows its intents.
 */
final class App {
    /**
     * The field names match AdResponse, and the tests compare stored preferences against these
     * values.
     */
    static final String SETTINGS = "{\"unityGameId\":\"game1\",\"unityInterId\":\"inter1\","
            + "\"unityBannerId\":\"banner1\",\"appodealAdTimer2\":30000,\"unityTimer\":60000}";
    /**
     * Read by the handler on every request, so a test that changes it must restore 200 for later
     * tests that use the shared server.
     */
    static int status = 200;
    private static HttpServer server;

    static MainActivity launch() throws Exception {
        // When "ads.url" is already set, no server is started here and `status` has no effect.
        if (server == null && System.getProperty("ads.url") == null) {
            // Port 0 binds any free loopback port; the port actually chosen is read back below.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            // Answers any request under /app, whatever its query string or headers.
            server.createContext("/app", exchange -> {
                byte[] body = SETTINGS.getBytes("UTF-8");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.setProperty("ads.url", "http://localhost:" + server.getAddress().getPort() + "/");
        }
        // setup runs onCreate, onStart and onResume, so the settings request is already queued
        // when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taken to be the progress dialog that getAdsData showed.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls at most 500 times with 20 ms sleeps, about 10 seconds, idling the main looper so
        // the posted Retrofit callback can run and dismiss the dialog. It returns even if the
        // dialog is still showing.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            idle();
        }
        return main;
    }

    /** The next intent that the activity started, which must open the given activity. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        // Each call consumes one intent from the queue, so successive calls see successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The target activity is built with the intent actually sent, so it reads the same extras.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static videoListActivity openCategory(int position) throws Exception {
        MainActivity main = launch();
        row(main.findViewById(R.id.rvCategory), position).performClick();
        return next(main, videoListActivity.class);
    }

    static View row(RecyclerView list, int position) {
        // A fixed 1080x1920 layout makes RecyclerView bind rows; a row outside that area has no
        // view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.textView)).getText().toString();
    }

    static void idle() {
        // Runs the tasks that are queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
