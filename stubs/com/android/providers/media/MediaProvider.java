// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks. It
// answers a query from the real files under one folder: the system property "media" when it is
// set, else the external storage directory. Each row has the file's path, its media type by its
// extension and its date modified; rows come newest first.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Files.FileColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class MediaProvider extends ContentProvider
{
    private static final String IMAGES = " jpg jpeg png gif bmp webp heic ";

    private static final String VIDEOS = " mp4 3gp mkv webm mov avi ";

    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // All query arguments are ignored here: every file under the folder comes back with these
        // three columns, newest first, whereas the real media provider applies the caller's
        // projection, selection and sort order.
        String root = System.getProperty("media");
        ArrayList<File> files = new ArrayList<>();
        collect(root != null ? new File(root) : Environment.getExternalStorageDirectory(), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        MatrixCursor cursor = new MatrixCursor(new String[] { FileColumns.DATA, FileColumns.MEDIA_TYPE, FileColumns.DATE_MODIFIED });
        for (File file : files)
        {
            String name = file.getName();
            String extension = " " + name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) + " ";
            int type = IMAGES.contains(extension) ? FileColumns.MEDIA_TYPE_IMAGE
                : VIDEOS.contains(extension) ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_NONE;
            cursor.addRow(new Object[] { file.getAbsolutePath(), type, file.lastModified() / 1000 });
        }
        return cursor;
    }

    private static void collect(File folder, ArrayList<File> files)
    {
        File[] children = folder.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                if (child.isDirectory())
                {
                    collect(child, files);
                }
                else
                {
                    files.add(child);
                }
            }
        }
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }
}
