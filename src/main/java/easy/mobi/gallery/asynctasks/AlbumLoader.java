/*
 * Runs one MediaStore query in the background, keeps the rows that pass the image and video flags,
 * and groups them by parent folder. A single pass over the cursor fills two maps, the first file
 * per folder and a count per folder. A second pass turns each folder into an Album. onPostExecute
 * then hands the finished list to the callback on the main thread.
 */
package easy.mobi.gallery.asynctasks;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import easy.mobi.gallery.models.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's images and videos from MediaStore off the main thread and hands the callback
 * one album per folder on the main thread. The flags limit the load to images or to videos.
 */
public final class AlbumLoader extends AsyncTask<Void, Void, ArrayList<Album>>
{
    private final Context context;

    private final boolean isPickImage;

    private final boolean isPickVideo;

    private final Function1 callback;

    @Override
    protected ArrayList<Album>
    doInBackground(Void... params)
    {
        ArrayList<Album> albums = new ArrayList<>();
        String[] projection = { MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE };
        Cursor cursor = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
        projection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A query that gives no cursor yields an empty list, so the callback still runs, with no
        // albums.
        if (cursor == null)
        {
            return albums;
        }

        // Newest first, so the first file seen in a folder is its thumbnail.
        LinkedHashMap<String, String> thumbnails = new LinkedHashMap<>();
        HashMap<String, Integer> counts = new HashMap<>();
        try
        {
            while (cursor.moveToNext())
            {
                // Columns are read by position, so these indexes depend on the projection's order:
                // 0 is the file path and 1 is its media type.
                int mediaType = cursor.getInt(1);
                // Example: with both flags false, or both true, images and videos are both kept;
                // with only isPickImage set, videos fail because both halves of the second test
                // are false.
                boolean image = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE && (this.isPickImage || !this.isPickVideo);
                boolean video = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO && (this.isPickVideo || !this.isPickImage);
                if (image || video)
                {
                    String file = cursor.getString(0);
                    // An album is the file's direct parent folder, so media in a subfolder form
                    // their own album and are not counted toward the outer folder.
                    String folder = new File(file).getParent();
                    // Rows come newest first, so the insertion order of the LinkedHashMap also
                    // orders the albums: the folder holding the newest media comes first.
                    thumbnails.putIfAbsent(folder, file);
                    Integer count = counts.get(folder);
                    counts.put(folder, count == null ? 1 : count + 1);
                }
            }
        }
        finally
        {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }

        for (Map.Entry<String, String> entry : thumbnails.entrySet())
        {
            String folder = entry.getKey();
            // Every folder in thumbnails was counted in the same pass, so the count lookup always
            // finds a value; the album name is the folder's last path segment.
            albums.add(new Album(folder, new File(folder).getName(), entry.getValue(), counts.get(folder)));
        }
        return albums;
    }

    @Override
    protected void
    onPostExecute(ArrayList<Album> albums)
    {
        // Runs on the main thread after doInBackground and passes the whole list in one call,
        // which may be empty.
        this.callback.invoke(albums);
    }

    public
    AlbumLoader(Context context, boolean isPickImage, boolean isPickVideo, Function1 callback)
    {
        super();
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(callback,"callback");
        this.context = context;
        this.isPickImage = isPickImage;
        this.isPickVideo = isPickVideo;
        this.callback = callback;
    }
}
