/*
 * Mutable holder for one int, so a value can be passed around and changed.
 */
package app.values;

public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
