/*
 * Holds a volatile released flag; checkReleased throws IllegalStateException once any thread has
 * set it true.
 */
package app.lifecycle;

public abstract class Releasable {

    public static final class ReleaseGuard extends Releasable {

        public volatile boolean released;


        public final void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
