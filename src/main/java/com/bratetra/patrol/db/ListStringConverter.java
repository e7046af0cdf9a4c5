/*
 * Lets Room store List<String> fields as JSON array text and read them back; a null column value
 * reads as an immutable empty list.
 */
package com.bratetra.patrol.db;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ListStringConverter {
    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<String> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // TypeToken keeps the List<String> element type that Gson needs.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }
}
