// Stand-in for App Inventor's TinyDB component: tag -> value in the app's SharedPreferences, one store for all screens.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.youngandroid.runtime;

public class TinyDB implements Component {
  private final SharedPreferences prefs;

  public TinyDB(Context context) { prefs = context.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE); }

  // A number is kept as "n" + its text, anything else as "t" + its text.
  public void StoreValue(String tag, Object value) {
    // App Inventor's TinyDB stores JSON text; these prefixed strings are this stub's own format.
    prefs.edit().putString(tag, (value instanceof Number ? "n" : "t") + runtime.text(value)).commit();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String s = prefs.getString(tag, null);
    if (s == null) return valueIfTagNotThere;
    return s.startsWith("n") ? runtime.number(s.substring(1)) : s.substring(1);
  }
}
