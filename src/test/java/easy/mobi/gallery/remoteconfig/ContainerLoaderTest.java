/*
 * Drives ContainerLoader against TagManager, which here reads a container saved in the app's files
 * folder under the container id and falls back to the raw default resource. The tests check the
 * non_default_succeed flag in the gtmConf preferences and ContainerManager's icon decision. Each
 * load replaces the previous result.
 */
package easy.mobi.gallery.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import easy.mobi.gallery.App;
import easy.mobi.gallery.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContainerLoaderTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private final SharedPreferences prefs = app.getSharedPreferences("gtmConf", Context.MODE_PRIVATE);

    private boolean showIconWithSaved(String container) throws IOException
    {
        // Writing the file before the load makes the prefer-non-default load parse it instead of
        // the default container.
        Files.write(new File(app.getFilesDir(), App.CONTAINER_ID).toPath(), container.getBytes());
        ContainerLoader.instance.loadContainer(app, App.CONTAINER_ID, R.raw.default_container);
        return ContainerManager.instance.shouldShowIcon();
    }

    @Test
    public void startLoadsDefaultContainerAndWritesFlag()
    {
        // This checks what App.onCreate left behind: Robolectric creates the app before each test,
        // so its load has already run, written the flag and kept the icon hidden.
        assertTrue(prefs.getBoolean("non_default_succeed", false));
        assertFalse(ContainerManager.instance.shouldShowIcon());
    }

    @Test
    public void loadThatParsesNoContainerWritesNoFlag() throws IOException
    {
        assertTrue(showIconWithSaved("{\"icon_show_rate\": 1}"));
        // Clears the flags, then loads an id with no saved file and resource id 0; neither source
        // parses, so no flag is written and the icon decision reverts to false.
        prefs.edit().clear().commit();
        ContainerLoader.instance.loadContainer(app, "GTM-NONE", 0);
        assertFalse(prefs.getBoolean("non_default_succeed", false));
        assertFalse(ContainerManager.instance.shouldShowIcon());
    }

    @Test
    public void onlyIconShowRateOneShowsIcon() throws IOException
    {
        // Only a rate of exactly 1 shows the icon; 0 and 2 both give false.
        assertTrue(showIconWithSaved("{\"icon_show_rate\": 1}"));
        assertFalse(showIconWithSaved("{\"icon_show_rate\": 0}"));
        assertFalse(showIconWithSaved("{\"icon_show_rate\": 2}"));
    }
}
