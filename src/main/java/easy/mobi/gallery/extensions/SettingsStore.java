/*
 * Static factory that checks the context and then builds a new JsonStorage over it on every call.
 */
package easy.mobi.gallery.extensions;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import easy.mobi.gallery.helpers.JsonStorage;

public final class SettingsStore
{
    public static final JsonStorage
    getJsonStorage(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context,"context");
        return new JsonStorage(context);
    }
}
