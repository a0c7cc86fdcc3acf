// Stand-in for Play services' ResultCallback (not served by the registries here): receives a result.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result>
{
    void onResult(R result);
}
