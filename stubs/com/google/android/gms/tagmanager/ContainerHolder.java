// Stand-in for Tag Manager's ContainerHolder (not served by the registries here): the result of a
// load, with the container when one was parsed.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ContainerHolder implements Result
{
    public interface ContainerAvailableListener
    {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final Container container;

    ContainerHolder(Container container)
    {
        this.container = container;
    }

    @Override
    public Status getStatus()
    {
        return new Status(container != null);
    }

    public Container getContainer()
    {
        return container;
    }

    /** With no network no newer container ever arrives, so the listener is never called. */
    public void setContainerAvailableListener(ContainerAvailableListener listener)
    {
    }
}
