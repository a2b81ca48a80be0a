/*
 * Stores the video catalogue in one SQLite table keyed by (primary_id, secondary_id), with an
 * is_like flag that starts at 0. The first getWritableDatabase on a device creates the table and
 * fills it from the tab-separated asset; later opens reuse the existing rows. Callers take the
 * single instance and must call open() before any query or update, because database stays null
 * until then. Every read goes through getColumn, which orders rows by primary_id and then
 * secondary_id, so lists from separate calls line up index by index.
 */
package com.belvodex.gujarativideosongs.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's videos by category (primary_id) and position in it (secondary_id, 1..n), with the like
 * stored per video. The database is filled from assets/videos.tsv when it is first created.
 */
public class DatabaseAccess {
    /**
     * The CREATE statement spells out the name "videos" itself, so renaming the table means
     * changing both.
     */
    private static final String TABLE = "videos";
    private static DatabaseAccess instance;
    /**
     * Always an application context; getInstance compares it to decide whether to reuse this
     * instance.
     */
    private final Context context;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(final Context context) {
        this.context = context;
        // Version 1 with an empty onUpgrade: raising the version would leave the existing table
        // and rows as they are.
        openHelper = new SQLiteOpenHelper(context, "videos.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Because of the composite key, a repeated (primary_id, secondary_id) pair in the
                // asset makes insertOrThrow throw.
                db.execSQL("CREATE TABLE videos (primary_id INTEGER, secondary_id INTEGER, title TEXT,"
                        + " youtube_code TEXT, is_like INTEGER DEFAULT 0, PRIMARY KEY (primary_id, secondary_id))");
                // The asset is decoded as UTF-8, and try-with-resources closes the reader on every
                // path.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("videos.tsv"), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Each line is primary_id, secondary_id, title and code, separated by
                        // tabs. A blank line, a non-numeric id or fewer than four fields throws,
                        // and split drops trailing empty fields, so an empty code also counts as a
                        // missing field.
                        String[] fields = line.split("\t");
                        ContentValues values = new ContentValues();
                        values.put("primary_id", Integer.parseInt(fields[0]));
                        values.put("secondary_id", Integer.parseInt(fields[1]));
                        values.put("title", fields[2]);
                        values.put("youtube_code", fields[3]);
                        db.insertOrThrow(TABLE, null, values);
                    }
                } catch (IOException e) {
                    // Wrapped in an unchecked exception because onCreate cannot declare
                    // IOException.
                    throw new IllegalStateException("assets/videos.tsv could not be read", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** One instance for the application. */
    public static synchronized DatabaseAccess getInstance(Context context) {
        // Keying on the application context keeps the static instance from holding an activity.
        Context application = context.getApplicationContext();
        // A different application context, as when a new Application is created, replaces the
        // instance; otherwise callers share one.
        if (instance == null || instance.context != application) {
            instance = new DatabaseAccess(application);
        }
        return instance;
    }

    public void open() {
        // The first call on a device creates and fills the table through onCreate above.
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        // Guards against close() being called before any open().
        if (database != null) {
            database.close();
        }
    }

    public List<String> getVideoTitle(int primary_id) {
        return getColumn("title", "primary_id = ?", String.valueOf(primary_id));
    }

    public List<String> getYoutubeCode(int primary_id) {
        return getColumn("youtube_code", "primary_id = ?", String.valueOf(primary_id));
    }

    /** 1 when the video is liked, 0 otherwise. */
    public int getLike(int primary_id, int secondary_id) {
        // getString reads the INTEGER column as text, so the result is "1" or "0".
        List<String> like = getColumn("is_like", "primary_id = ? AND secondary_id = ?",
                String.valueOf(primary_id), String.valueOf(secondary_id));
        // A pair that has no row counts as not liked.
        return like.isEmpty() ? 0 : Integer.parseInt(like.get(0));
    }

    public void insertLike(int primary_id, int secondary_id, int like) {
        ContentValues values = new ContentValues();
        values.put("is_like", like);
        // This only updates an existing row: for a pair absent from the table nothing changes and
        // no row is inserted. Any int is stored, but the favourite queries match only 1.
        database.update(TABLE, values, "primary_id = ? AND secondary_id = ?",
                new String[]{String.valueOf(primary_id), String.valueOf(secondary_id)});
    }

    public List<Integer> getFavPrimaryId() {
        // getColumn returns text, so the ids are converted back to integers here.
        return toIds(getColumn("primary_id", "is_like = 1"));
    }

    public List<Integer> getFavSecondaryId() {
        return toIds(getColumn("secondary_id", "is_like = 1"));
    }

    public List<String> getFavVideoTitle() {
        return getColumn("title", "is_like = 1");
    }

    public List<String> getFavYoutubeCode() {
        return getColumn("youtube_code", "is_like = 1");
    }

    private List<String> getColumn(String column, String selection, String... selectionArgs) {
        List<String> list = new ArrayList<>();
        // This shared ordering is what keeps the favourite lists aligned. The favourite queries
        // pass no selection arguments.
        Cursor cursor = database.query(TABLE, new String[]{column}, selection, selectionArgs,
                null, null, "primary_id, secondary_id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    private static List<Integer> toIds(List<String> column) {
        List<Integer> ids = new ArrayList<>();
        for (String id : column) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }
}
