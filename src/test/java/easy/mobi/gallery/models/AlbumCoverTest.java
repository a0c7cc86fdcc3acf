/*
 * Checks AlbumCover's value semantics: two covers are equal, with equal hash codes, only when both
 * the path and the thumbnail match, and a null thumbnail makes the constructor throw.
 */
package easy.mobi.gallery.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AlbumCoverTest
{
    @Test
    public void equalOnlyWhenPathAndThumbnailMatch()
    {
        AlbumCover cover = new AlbumCover("/a", "/a/1.jpg");
        AlbumCover same = new AlbumCover("/a", "/a/1.jpg");
        assertEquals(cover, same);
        assertEquals(cover.hashCode(), same.hashCode());
        assertNotEquals(cover, new AlbumCover("/b", "/a/1.jpg"));
        assertNotEquals(cover, new AlbumCover("/a", "/a/2.jpg"));
    }

    @Test
    public void nullArgumentThrows()
    {
        // RuntimeException is broad, so any unchecked exception from the constructor's argument
        // check passes.
        assertThrows(RuntimeException.class, () -> new AlbumCover("/a", null));
    }
}
