/*
 * Room turns the annotated methods into queries. JSONObject parameters and results pass through
 * JsonConverters, so payloads are matched and returned as their stored text. Ordering by id keeps
 * reads in row-id order.
 */
package com.jalsalio.reality.tabvpn.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import entities.StoredEvent;

/**
 * The queue of unsent event payloads. AnalyticsHelper uses the payload-only methods; the row methods
 * serve SaveJsonToDatabaseJob and SendPendingEventsJob.
 */
@Dao
public abstract class EventDao {
    @Insert
    public abstract long insert(StoredEvent event);

    @Query("SELECT * FROM stored_event ORDER BY id")
    public abstract List<StoredEvent> getAllRows();

    @Delete
    public abstract void delete(List<StoredEvent> events);

    /**
     * Rows whose text is not a JSON object come back as empty objects.
     */
    @Query("SELECT payload FROM stored_event ORDER BY id")
    public abstract List<JSONObject> getSavedJson();

    // Removes every stored copy of this payload.
    @Query("DELETE FROM stored_event WHERE payload = :payload")
    public abstract void deleteSavedJson(JSONObject payload);

    public ArrayList<StoredEvent> getAll() {
        // Copies the rows into a mutable ArrayList for callers that need that type.
        return new ArrayList<>(getAllRows());
    }

    public void saveJsonToDatabase(JSONObject json) {
        insert(new StoredEvent(json));
    }
}
