/*
 * A mutable holder for one int value, read and written directly.
 */
package holder;

public final class IntWrapper {
    public int value;

    public  IntWrapper(int number) {
        value = number;
    }
}
