/*
 * Another mutable holder for one int, with the same public field.
 */
package holder;

public final class IntWrapperAlt {
    public int value;

    public IntWrapperAlt(int number) {
        this.value = number;
    }
}
