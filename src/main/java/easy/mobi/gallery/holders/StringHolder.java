/*
 * Keeps one string in a static field, read and written through the single instance that the static
 * initializer creates and stores in instance.
 */
package easy.mobi.gallery.holders;

/** Holds a single shared string value. */
public final class StringHolder
{
    private static String value;

    public static StringHolder instance;
    /**
     * @Nullable
     */
    public final String
    getValue()
    {
        return StringHolder.value;
    }

    public final void
    setValue(String value)
    {
        StringHolder.value = value;
    }

    private
    StringHolder()
    {
        super();
        instance = this;
    }

    static
    {
        new StringHolder();
    }
}
