/*
 * An ImageView that measures itself with the same spec in both directions, so it comes out square.
 * The horizontalScrolling flag chooses which axis's spec is used, and a change takes effect at the
 * next measure.
 */
package easy.mobi.gallery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * a simple square imageview
 */
public final class MySquareImageView extends ImageView
{
    /**
     * When true, the height spec sets the size; false, the default, uses the width spec.
     */
    private boolean horizontalScrolling;

    public final void
    setHorizontalScrolling(boolean horizontalScrolling)
    {
        this.horizontalScrolling = horizontalScrolling;
    }
    

    public MySquareImageView(Context context)
    {
        super(context);
        Intrinsics.checkParameterIsNotNull(context,"context");
    }

    public MySquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(attrs,"attrs");
    }

    public MySquareImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(attrs,"attrs");
    }

    @Override
    protected void
    onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Passing one spec as both width and height applies that axis's constraint to both. For
        // example, an EXACTLY 200px width spec with the flag off yields a 200x200 view.
        int size = this.horizontalScrolling? heightMeasureSpec : widthMeasureSpec;

        super.onMeasure(size, size);
    }
}
