/*
 * Room database whose single table holds StoredEvent rows, with JSONObject columns stored as text
 * through JsonConverters.
 */
package com.jalsalio.reality.tabvpn.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import entities.StoredEvent;

/**
 * The app's database: the queue of event payloads still to be sent. Queries run off the main
 * thread, as Room requires.
 */
@Database(entities = {StoredEvent.class}, version = 1, exportSchema = false)
@TypeConverters({JsonConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract EventDao eventDao();

    // Alias that returns the same DAO as eventDao.
    public EventDao appDao() {
        return eventDao();
    }

    // Each call builds a new instance over the same app_database file, and version 1 declares no
    // migrations.
    public static AppDatabase build(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
    }
}
