/*
 * Robolectric test that also serves as an entry point: it runs the install path end to end and
 * prints the stored albums JSON and the icon decision. install registers the MediaProvider under
 * authority "media" and routes AsyncTask work to a paused executor. It then sends the
 * install-referrer broadcast to the app's own package and drains the main looper, the executor and
 * the main looper again, in that order, before it reads the stored JSON.
 */
package easy.mobi.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.providers.media.MediaProvider;

import easy.mobi.gallery.helpers.JsonStorage;
import easy.mobi.gallery.remoteconfig.ContainerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part: Robolectric has created the app (whose onCreate loads the remote config); this
 * installs it over the media folder given as -Dmedia=DIR and prints what the app stored.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start()
    {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("albums: " + install(app));
        System.out.println("show icon: " + ContainerManager.instance.shouldShowIcon());
    }

    /** Sends the install broadcast, lets the album loader finish and gives the albums JSON stored. */
    public static String install(Application app)
    {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PausedExecutorService executor = new PausedExecutorService();
        // The paused executor holds AsyncTask background work until runAll, so the steps below
        // decide exactly when it runs.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()));
        // The first idle delivers the broadcast on the main looper; any background work queued
        // while handling it waits in the executor.
        shadowOf(Looper.getMainLooper()).idle();
        executor.runAll();
        // This second idle runs the onPostExecute callbacks that runAll queued; without it, the
        // albums key would still be unset.
        shadowOf(Looper.getMainLooper()).idle();
        // Null means nothing was stored under the albums key.
        return app.getSharedPreferences(JsonStorage.PREFS_NAME, Context.MODE_PRIVATE).getString(JsonStorage.ALBUMS_JSON, null);
    }
}
