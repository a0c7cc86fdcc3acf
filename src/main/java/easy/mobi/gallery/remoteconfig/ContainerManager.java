/*
 * Holds the most recently supplied Tag Manager container holder in a static field. From that
 * container's icon_show_rate value, it answers whether an icon should be shown. The single
 * instance is created in the static initializer, and ContainerLoader's callbacks supply the
 * holder.
 */
package easy.mobi.gallery.remoteconfig;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Simple manager for the remote configuration provided by ContainerLoader
 */
public final class ContainerManager
{
    private static String LOG_TAG;

    private static ContainerHolder containerHolder;

    public final void
    setContainerHolder(ContainerHolder containerHolder)
    {
        Intrinsics.checkParameterIsNotNull(containerHolder,"containerHolder");
        ContainerManager.containerHolder = containerHolder;
    }
    
    public final boolean
    shouldShowIcon()
    {
        boolean shouldShow = false;

        // With no holder yet, or a holder whose status failed, the answer stays false.
        if (containerHolder != null && containerHolder.getStatus().isSuccess())
        {
            Container container = containerHolder.getContainer();
            if (container != null)
            {
                // getLong is narrowed to int, so only values whose low 32 bits equal 1 give true.
                // Zero and every other value leave the result false.
                int iconShowValue = (int) container.getLong("icon_show_rate");

                if (iconShowValue == 0)
                {
                    
                    Log.d(LOG_TAG,"don\'t show");
                    
                }
                else if (iconShowValue == 1)
                {
                    
                    Log.d(LOG_TAG,"show");

                    shouldShow = true;
                    
                }
            }
        }
        
        return shouldShow;
    }
    
    public static ContainerManager instance;
    
    static
    {
        LOG_TAG = "ContainerHolder";

        new ContainerManager();
    }

    private
    ContainerManager()
    {
        super();
        instance = this;
    }

}
