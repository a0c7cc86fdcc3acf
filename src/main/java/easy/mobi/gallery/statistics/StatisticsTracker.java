/*
 * A singleton that passes each ad-load or icon-click event to c.a with a fixed event name, and
 * writes a debug log line.
 */
package easy.mobi.gallery.statistics;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.d.a.c;

public final class StatisticsTracker
{
   
    private static String LOG_TAG = "StatisticsManager";
    
    //  wemobAd stats

    public final void
    recordAdLoadSuccess(Context activity)
    {
        // Unlike the other two methods, a null context here throws instead of being ignored.
        Intrinsics.checkParameterIsNotNull(activity,"activity");
        c.a(activity,"wemobAd_loadAdSuccess_count");
        
        Log.d(LOG_TAG,"wemobAdLoaded");
    }

    public final void
    recordAdLoad(Context activity)
    {
        // A null context skips both the c.a call and the log line.
        if (activity != null)
        {
            c.a(activity,"wemobAd_loadAd_count");
            
            Log.d(LOG_TAG,"wemobAdLoad");
        }
    }

    //   FakeIcon

    public final void
    recordFakeIconClick(Context appContext)
    {
        if (appContext != null)
        {
            c.a(appContext,"fakeicon_click_count");
            
            Log.d(LOG_TAG,"fakeIconClick");
        }
    }

    public static StatisticsTracker instance;

    static
    {
        new StatisticsTracker();
    }

    private
    StatisticsTracker()
    {
        super();
        instance = this;
    }

}
