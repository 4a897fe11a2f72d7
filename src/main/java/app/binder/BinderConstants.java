/*
 * Declares NONE as zero; the static block only fetches the class loader when the class is
 * initialised.
 */
package app.binder;

public final class BinderConstants {

    public static final int NONE = 0;

    static {
        BinderConstants.class.getClassLoader();
    }
}
