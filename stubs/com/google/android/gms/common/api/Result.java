// Stand-in for Play services' Result (not served by the registries here): a result that carries a status.
package com.google.android.gms.common.api;

public interface Result
{
    Status getStatus();
}
