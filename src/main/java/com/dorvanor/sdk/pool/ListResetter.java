package com.dorvanor.sdk.pool;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Clears the {@link List} when it is released back to the pool.
 */
public final class ListResetter<T> implements PoolFactory.Resetter<List<T>> {
    @Override
    public void reset(@NonNull List<T> object) {
        // Released lists come back empty, so the next acquire sees no leftover elements.
        object.clear();
    }
}
