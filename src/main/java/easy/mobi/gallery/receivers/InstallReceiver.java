/*
 * On each broadcast, starts an AlbumLoader with a callback that, when given a list of albums,
 * serializes it to JSON with Gson and writes it to the JSON settings storage. The callback keeps
 * the receiver's context so that it can reach that storage later. The callback also adapts the
 * loader's one-argument Kotlin function type to saveAlbums.
 */
package easy.mobi.gallery.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.google.gson.Gson;

import easy.mobi.gallery.asynctasks.AlbumLoader;
import easy.mobi.gallery.extensions.SettingsStore;
import easy.mobi.gallery.models.Album;

import java.util.ArrayList;

/**
 * Loads the albums and stores them as JSON.
 */
public final class InstallReceiver extends BroadcastReceiver
{
    @Override
    public void
    onReceive(Context context, Intent intent)
    {
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(intent,"intent");
        

        new AlbumLoader(context, false, false, new SaveAlbumsCallback(context)).execute();
        
    
    }

    /**
     * A Kotlin function object of arity one, as super(1) declares. invoke casts its argument to an
     * ArrayList, so an argument of any other type fails with ClassCastException.
     */
    static final class SaveAlbumsCallback extends Lambda implements Function1
    {
        final Context context;

        public final void
        saveAlbums(ArrayList<Album> albums)
        {
            Intrinsics.checkParameterIsNotNull(albums,"albums");


            String json = new Gson().toJson(albums);
            Intrinsics.checkExpressionValueIsNotNull(json,"Gson().toJson(albums)");
            // The context captured at construction selects the storage that the JSON is written
            // to.
            SettingsStore.getJsonStorage(context).setAlbumsJson(json);
            

        }

        @Override
        public Object
        invoke(Object p1)
        {
            saveAlbums((ArrayList) p1);
            return Unit.INSTANCE;
        }

        SaveAlbumsCallback(Context context)
        {
            super(1);
            
            this.context = context;
        }
    }
}
