/*
 * Wraps the private preferences file named PREFS_NAME; setAlbumsJson overwrites the single
 * albums_json entry with the given string.
 */
package easy.mobi.gallery.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps JSON values in the app's SharedPreferences.
 */
public final class JsonStorage
{
    public static final String PREFS_NAME = "Prefs";

    public static final String ALBUMS_JSON = "albums_json";

    private final SharedPreferences prefs;

    public final void
    setAlbumsJson(String albumsJson)
    {
        Intrinsics.checkParameterIsNotNull(albumsJson,"albumsJson");
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // through getSharedPreferences right after it sees the new value.
        this.prefs.edit().putString(ALBUMS_JSON, albumsJson).apply();
    }

    public
    JsonStorage(Context context)
    {
        super();
        Intrinsics.checkParameterIsNotNull(context,"context");
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
