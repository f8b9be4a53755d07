/*
 * Room type converters for JSONObject fields and query parameters; null maps to null in both
 * directions.
 */
package com.jalsalio.reality.tabvpn.db;

import androidx.room.TypeConverter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a JSON object as its text.
 */
public final class JsonConverters {
    @TypeConverter
    public static String fromJson(JSONObject json) {
        // toString gives compact text, and equality queries compare against exactly this string.
        return json == null ? null : json.toString();
    }

    // Text that is not a JSON object reads as an empty object.
    @TypeConverter
    public static JSONObject toJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
