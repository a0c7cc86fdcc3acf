/*
 * Immutable value built once per folder by AlbumLoader; the constructor rejects a null path, name
 * or thumbnail, while count is a plain int that is not checked.
 */
package easy.mobi.gallery.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * One folder of media: its path, its name, its newest file as thumbnail and how many media files it holds.
 */
public final class Album
{
    private final String path;

    private final String name;

    private final String thumbnail;

    private final int count;

    public
    Album(String path, String name, String tmb, int count)
    {
        super();
        Intrinsics.checkParameterIsNotNull(path,"path");
        Intrinsics.checkParameterIsNotNull(name,"name");
        Intrinsics.checkParameterIsNotNull(tmb,"tmb");
        this.path = path;
        this.name = name;
        this.thumbnail = tmb;
        this.count = count;
    }
}
