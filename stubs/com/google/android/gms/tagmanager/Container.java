// Stand-in for Tag Manager's Container (not served by the registries here): a JSON object of values.
package com.google.android.gms.tagmanager;

import org.json.JSONObject;

public final class Container
{
    private final JSONObject values;

    Container(JSONObject values)
    {
        this.values = values;
    }

    /** A key that is not there, or not a number, gives 0. */
    public long getLong(String key)
    {
        return values.optLong(key, 0);
    }
}
