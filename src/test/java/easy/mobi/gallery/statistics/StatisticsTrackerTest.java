/*
 * Checks that each StatisticsTracker recorder adds one to its own event counter in the preferences
 * named c.PREFS_NAME, and how each recorder treats a null context.
 */
package easy.mobi.gallery.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.d.a.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTrackerTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private final SharedPreferences events = app.getSharedPreferences(c.PREFS_NAME, Context.MODE_PRIVATE);

    @Test
    public void eachRecorderRecordsItsEvent()
    {
        StatisticsTracker.instance.recordAdLoad(app);
        StatisticsTracker.instance.recordAdLoadSuccess(app);
        StatisticsTracker.instance.recordFakeIconClick(app);
        // Recorded twice, so its counter reads 2; counts add up per call rather than being set.
        StatisticsTracker.instance.recordFakeIconClick(app);
        assertEquals(1, events.getInt("wemobAd_loadAd_count", 0));
        assertEquals(1, events.getInt("wemobAd_loadAdSuccess_count", 0));
        assertEquals(2, events.getInt("fakeicon_click_count", 0));
    }

    @Test
    public void nullContextRecordsNothingOrThrows()
    {
        // recordAdLoad and recordFakeIconClick return without recording on a null context, while
        // recordAdLoadSuccess throws, and none of the three leaves any counter behind.
        StatisticsTracker.instance.recordAdLoad(null);
        StatisticsTracker.instance.recordFakeIconClick(null);
        assertThrows(RuntimeException.class, () -> StatisticsTracker.instance.recordAdLoadSuccess(null));
        assertTrue(events.getAll().isEmpty());
    }
}
