/*
 * Loads a Tag Manager container in up to two requests and hands each resulting holder to
 * ContainerManager. Until a preference flag records a successful non-default load, each call first
 * requests the default container from resourceId only. Every call then requests a container that
 * prefers the non-default one. Both callbacks overwrite the same stored holder, so the result
 * handled last is the one kept. The non-default callback writes the flag on success, which stops
 * later calls from making the default-only request.
 */
package easy.mobi.gallery.remoteconfig;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

/**
 * Loads the Tag Manager container. The default container is loaded only until
 * a non-default container has once been loaded successfully.
 */
public final class ContainerLoader
{
    /**
     * Name of the shared-preferences file, set in the static initializer and also read by
     * PreferenceContainerCallback when it writes the flag.
     */
    private static String PREFS_NAME;

    private static String FLAG_KEY;
    
    public final void
    loadContainer(Context appCtx, String containerId, int resourceId)
    {
        Intrinsics.checkParameterIsNotNull(appCtx,"appCtx");
        Intrinsics.checkParameterIsNotNull(containerId,"containerId");

        TagManager tagManager = TagManager.getInstance(appCtx);

        // A missing flag reads as false, so the default-only load runs on every call until the flag
        // is written.
        if (!appCtx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FLAG_KEY, false))
        {
            // One shared, stateless callback instance serves every default-only request.
            tagManager.loadContainerDefaultOnly(containerId, resourceId).setResultCallback(DefaultContainerCallback.instance);
        }

        // This request is made on every call, and its handler also overwrites the holder stored in
        // ContainerManager.
        tagManager.loadContainerPreferNonDefault(containerId, resourceId).setResultCallback(new PreferenceContainerCallback(appCtx));
    }


    private static final class DefaultContainerCallback implements ResultCallback
    {
        public static final DefaultContainerCallback instance = new DefaultContainerCallback();

        public final void
        handleResult(ContainerHolder containerHolder)
        {
            Intrinsics.checkParameterIsNotNull(containerHolder,"containerHolder");
            // The holder is stored before its status is checked, so a failed result still replaces
            // any holder set earlier.
            ContainerManager.instance.setContainerHolder(containerHolder);
            if (containerHolder.getStatus().isSuccess())
            {
                // Only a successful holder gets the availability listener.
                containerHolder.setContainerAvailableListener(DefaultContainerListener.instance);
            }
        }

        @Override
        public void
        onResult(Result result)
        {
            // Casts the generic Result to ContainerHolder, the type these Tag Manager load calls
            // produce.
            handleResult((ContainerHolder) result);
        }

        private static final class DefaultContainerListener implements ContainerHolder.ContainerAvailableListener
        {
            public static final DefaultContainerListener instance = new DefaultContainerListener();

            @Override
            public final void
            onContainerAvailable(ContainerHolder containerHolder, String containerVersion)
            {
                if (containerHolder.getContainer() != null)
                {
                    
                }
            }

            private
            DefaultContainerListener()
            {
                super();
            }
        }

        private
        DefaultContainerCallback()
        {
            super();
        }
    }

    private static final class PreferenceContainerCallback implements ResultCallback
    {
        /**
         * The context is used only to reach the shared preferences where the success flag is
         * written.
         */
        final Context appContext;

        public final void
        handleResult(ContainerHolder containerHolder)
        {
            Intrinsics.checkParameterIsNotNull(containerHolder,"containerHolder");
            ContainerManager.instance.setContainerHolder(containerHolder);
            if (containerHolder.getStatus().isSuccess())
            {
                try
                {
                    // Setting the flag makes later loadContainer calls skip the default-only
                    // request. If writing fails, the error is logged and the listener is still
                    // attached.
                    this.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(FLAG_KEY, true).apply();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                containerHolder.setContainerAvailableListener(PrefsContainerListener.instance);
            }
        }

        @Override
        public void
        onResult(Result result)
        {
            handleResult((ContainerHolder) result);
        }

        private static final class PrefsContainerListener implements ContainerHolder.ContainerAvailableListener
        {
            public static final PrefsContainerListener instance = new PrefsContainerListener();

            @Override
            public final void
            onContainerAvailable(ContainerHolder containerHolder, String containerVersion)
            {
                if (containerHolder.getContainer() != null)
                {  }
                
            }

            private
            PrefsContainerListener()
            {
                super();
            }
        }

        PreferenceContainerCallback(Context appContext)
        {
            super();
            this.appContext = appContext;
        }
    }

    /**
     * Returns the shared preference name; the loader argument plays no part in the result.
     */
    public static final String
    getPrefsName(ContainerLoader loader)
    {
        return PREFS_NAME;
    }

    public static final String
    getFlagKey(ContainerLoader loader)
    {
        return FLAG_KEY;
    }

    public static ContainerLoader instance;

    /**
     * Sets the preference name and key before creating the singleton, which stores itself in
     * instance.
     */
    static
    {
        PREFS_NAME = "gtmConf";

        FLAG_KEY = "non_default_succeed";

        new ContainerLoader();
    }

    private
    ContainerLoader()
    {
        super();
        instance = this;
    }

}
