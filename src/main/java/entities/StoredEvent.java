/*
 * Room row for a failed event: id stays 0 until insert, when autoGenerate has Room assign the next
 * key, and payload must be non-null.
 */
package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * One event payload whose sending failed, kept until a later resend succeeds.
 */
@Entity(tableName = "stored_event")
public class StoredEvent {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public JSONObject payload;

    public StoredEvent(@NonNull JSONObject payload) {
        this.payload = payload;
    }
}
