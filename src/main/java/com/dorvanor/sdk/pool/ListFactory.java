package com.dorvanor.sdk.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Creates and returns new {@link ArrayList} instances.
 */
public final class ListFactory<T> implements PoolFactory.Factory<ArrayList<T>> {
    @NonNull
    @Override
    public ArrayList<T> create() {
        // Each call returns a new, empty list.
        return new ArrayList<>();
    }
}
