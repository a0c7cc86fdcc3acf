/*
 * An immutable value that pairs an album's path with its thumbnail path, and compares and hashes
 * by both fields together.
 */
package easy.mobi.gallery.models;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumCover
{
    private final String path;

    private final String thumbnail;
    
    public final String
    getPath()
    {
        return this.path;
    }

    public final String
    getThumbnail()
    {
        return this.thumbnail;
    }

    public
    AlbumCover(String path, String tmb)
    {
        super();
        // Both arguments must be non-null, because the Kotlin intrinsic check throws on a null
        // parameter.
        Intrinsics.checkParameterIsNotNull(path,"path");
        Intrinsics.checkParameterIsNotNull(tmb,"tmb");
        this.path = path;
        this.thumbnail = tmb;
    }

    @Override
    public boolean
    equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof AlbumCover)
            {
                AlbumCover otherCover = (AlbumCover)other;
                // Two covers are equal only when both path and thumbnail match, and areEqual
                // treats two nulls as equal.
                if (Intrinsics.areEqual(this.path,otherCover.path) && Intrinsics.areEqual(this.thumbnail,otherCover.thumbnail))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int
    hashCode()
    {
        // The hash is 31 * hash(path) + hash(thumbnail), so equal covers hash alike; for example,
        // hashes 2 and 5 give 67.
        int result = this.path!=null?this.path.hashCode():0;
        result *= 31;
        return result + (this.thumbnail!=null?this.thumbnail.hashCode():0);
    }

    @Override
    public String
    toString()
    {
        return "AlbumCover(path=" + this.path + ", tmb=" + this.thumbnail + ")";
    }
}
