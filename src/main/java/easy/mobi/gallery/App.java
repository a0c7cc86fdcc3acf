/*
 * Starts the remote-config load as soon as the Application is created, passing the application
 * context, the container id and the bundled default container resource to ContainerLoader's shared
 * instance.
 */
package easy.mobi.gallery;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import easy.mobi.gallery.remoteconfig.ContainerLoader;

/**
 * The app's Application: loads the remote config when the app starts.
 */
public final class App extends Application
{
    /**
     * Public because tests reuse it, for example as the name of the saved container file in the
     * app's files folder.
     */
    public static final String CONTAINER_ID = "GTM-GALLERY";

    @Override
    public void
    onCreate()
    {
        super.onCreate();

        Context appContext = this.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext,"applicationContext");
        ContainerLoader.instance.loadContainer(appContext, CONTAINER_ID, R.raw.default_container);
    }
}
