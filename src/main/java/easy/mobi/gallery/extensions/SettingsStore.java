package easy.mobi.gallery.extensions;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import easy.mobi.gallery.helpers.JsonStorage;

public final class SettingsStore
{
    public static final JsonStorage
    getJsonStorage(Context $receiver)
    {
        Intrinsics.checkParameterIsNotNull($receiver,"$receiver");
        return new JsonStorage($receiver);
    }
}
