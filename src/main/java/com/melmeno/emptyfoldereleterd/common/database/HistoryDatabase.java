/*
 * Keeps one SQLite row per clean in history.db: save flattens the path list into one
 * newline-joined text column, and getAll reads every row back, splitting that text, newest first.
 */
package com.melmeno.emptyfoldereleterd.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history of cleans: one row a clean, its deleted paths as newline-separated text.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, paths TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(HistoryBean bean) {
        ContentValues values = new ContentValues();
        values.put("time", bean.time);
        // An empty list joins to empty text, which the NOT NULL column accepts.
        values.put("paths", TextUtils.join("\n", bean.paths));
        getWritableDatabase().insert("history", null, values);
    }

    /**
     * Every saved clean, newest first.
     */
    public List<HistoryBean> getAll() {
        List<HistoryBean> history = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("history", new String[]{"time", "paths"},
                null, null, null, null, "time DESC, _id DESC")) {
            while (cursor.moveToNext()) {
                String paths = cursor.getString(1);
                history.add(new HistoryBean(cursor.getLong(0),
                        paths.isEmpty() ? new ArrayList<String>() : Arrays.asList(paths.split("\n"))));
            }
        }
        return history;
    }
}
