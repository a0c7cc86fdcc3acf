/*
 * Builds a temporary media folder with files of set modification times and points the
 * MediaProvider at it through the "media" system property. It then checks the albums JSON stored
 * after the install broadcast. The property is cleared after each test so that later tests fall
 * back to external storage.
 */
package easy.mobi.gallery.receivers;

import static org.junit.Assert.assertEquals;

import easy.mobi.gallery.Start;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReceiverTest
{
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    private File write(String folder, String name, long modified) throws IOException
    {
        File file = new File(media.getRoot(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        // The modification time decides the order, since rows come back newest first and the
        // newest media file becomes its folder's thumbnail.
        file.setLastModified(modified);
        return file;
    }

    private String install()
    {
        System.setProperty("media", media.getRoot().getPath());
        return Start.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearMedia()
    {
        System.clearProperty("media");
    }

    @Test
    public void installStoresOneAlbumPerMediaFolder() throws IOException
    {
        // Camera holds old.jpg and new.MP4, and the upper-case extension still counts as video, so
        // new.MP4 (3,000,000) is the thumbnail and the count is 2. notes.txt is the newest file
        // but not media, so Trips gets beach.png and a count of 1. Camera comes first because its
        // newest media is newer.
        write("Camera", "old.jpg", 1_000_000);
        File cameraCover = write("Camera", "new.MP4", 3_000_000);
        File tripsCover = write("Trips", "beach.png", 2_000_000);
        write("Trips", "notes.txt", 4_000_000);
        String camera = cameraCover.getParent();
        String trips = tripsCover.getParent();
        assertEquals("[{\"path\":\"" + camera + "\",\"name\":\"Camera\",\"thumbnail\":\"" + cameraCover + "\",\"count\":2},"
            + "{\"path\":\"" + trips + "\",\"name\":\"Trips\",\"thumbnail\":\"" + tripsCover + "\",\"count\":1}]", install());
    }

    @Test
    public void noMediaStoresEmptyList() throws IOException
    {
        write("Docs", "notes.txt", 1_000_000);
        // A folder holding only non-media files yields no albums, stored as an empty JSON array
        // rather than left unset.
        assertEquals("[]", install());
    }
}
