// Stand-in for an outside analytics SDK (obfuscated names, not served by the registries here):
// records each event as a count per event name in the app's SharedPreferences, and logs it.
package com.d.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class c
{
    public static final String PREFS_NAME = "analytics";

    public static void a(Context context, String event)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
        Log.d(PREFS_NAME, event);
    }
}
