/*
 * Pool factory that gives a new empty ArrayList whenever the pool has none to reuse.
 */
package util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory<Object> {
    @NonNull
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
