/*
 * Mutable box for a single object reference, set in the constructor and replaceable through the
 * public field.
 */
package app.config;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
