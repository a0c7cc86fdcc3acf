/*
 * Measures the view with an exact 300-by-500 spec to check that it stays square: by default both
 * sides take the width, and with horizontal scrolling on, both take the height.
 */
package easy.mobi.gallery.views;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySquareImageViewTest
{
    @Test
    public void squareByWidthOrByHeightWhileScrollingHorizontally()
    {
        MySquareImageView view = new MySquareImageView(RuntimeEnvironment.getApplication());
        MySquareImageView scrolling = new MySquareImageView(RuntimeEnvironment.getApplication());
        // EXACTLY specs fix what the parent offers, so the measured size shows which side the view
        // copies: 300 is the width and 500 the height.
        int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY);
        view.measure(width, height);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
        scrolling.setHorizontalScrolling(true);
        scrolling.measure(width, height);
        assertEquals(500, scrolling.getMeasuredWidth());
        assertEquals(500, scrolling.getMeasuredHeight());
    }
}
