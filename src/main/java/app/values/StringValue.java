/*
 * Mutable holder for one String; the no-argument constructor leaves it null.
 */
package app.values;

public final class StringValue {
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    public StringValue() {
    }
}
