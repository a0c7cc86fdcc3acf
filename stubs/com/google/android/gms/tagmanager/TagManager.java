// Stand-in for Google Tag Manager (not served by the registries here). The default container is the
// raw resource; with no network, the non-default one is the container saved under its id in the
// app's files folder, where the library keeps the one it last downloaded.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TagManager
{
    private final Context context;

    private TagManager(Context context)
    {
        this.context = context;
    }

    public static TagManager getInstance(Context context)
    {
        // Each call makes a new TagManager here, while the library's getInstance returns one
        // shared instance.
        return new TagManager(context.getApplicationContext());
    }

    public PendingResult<ContainerHolder> loadContainerDefaultOnly(String containerId, int resourceId)
    {
        return new PendingResult<>(new ContainerHolder(parseDefault(resourceId)));
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int resourceId)
    {
        Container saved = parse(() -> new FileInputStream(new File(context.getFilesDir(), containerId)));
        return new PendingResult<>(new ContainerHolder(saved != null ? saved : parseDefault(resourceId)));
    }

    private Container parseDefault(int resourceId)
    {
        return parse(() -> context.getResources().openRawResource(resourceId));
    }

    /** Null when the source can't be opened or holds no JSON object. */
    private static Container parse(Callable<InputStream> source)
    {
        try (InputStream stream = source.call())
        {
            return new Container(new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8)));
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
