// App Inventor runtime stand-in: values kept as JSON in the SharedPreferences file of the Namespace.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB implements Component {
    final Activity activity;
    SharedPreferences prefs;

    public TinyDB(ComponentContainer container) {
        activity = container.$context();
        Namespace("TinyDB1");
    }

    public void Namespace(String namespace) { prefs = activity.getSharedPreferences(namespace, Context.MODE_PRIVATE); }

    /** Lists are kept as JSON arrays; the value is wrapped in one so that a plain string is JSON too. */
    public void StoreValue(String tag, Object value) {
        prefs.edit().putString(tag, new JSONArray(List.of(value)).toString()).apply();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = prefs.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONArray(json).get(0));
    }

    static Object fromJson(Object value) throws JSONException {
        if (!(value instanceof JSONArray)) return value;
        JSONArray array = (JSONArray) value;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
        return list;
    }

    public List<String> GetTags() { return new ArrayList<>(new TreeSet<>(prefs.getAll().keySet())); }

    public void ClearTag(String tag) { prefs.edit().remove(tag).apply(); }
}
