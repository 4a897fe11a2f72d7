package com.dorvanor.sdk.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import app.lifecycle.Releasable;

/**
 * Static helpers for creating {@link Pools.Pool}s that build new instances on demand.
 */
public final class PoolFactory {
    private static final String TAG = "FactoryPools";
    /**
     * Shared by every element type. The cast in noOpResetter cannot fail at runtime, because reset
     * never touches its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    /**
     * Returns a synchronized pool of the given size whose instances are created by the given
     * {@link Factory} and are never reset.
     *
     * @param size    The maximum number of pooled instances.
     * @param factory The factory to use to create new instances.
     * @param <T>     The type of object that will be stored in the pool.
     */
    @NonNull
    public static <T> FactoryPool<T> createPool(int size, @NonNull Factory<T> factory) {
        // SynchronizedPool allows acquire and release from several threads. size caps how many
        // idle instances are kept, not how many can be created.
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        Resetter<T> resetter = PoolFactory.noOpResetter();
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Returns a no-op {@link Resetter}.
     */
    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Called on every object that is released back to the pool.
     *
     * @param <T> The type of data the pool will store.
     */
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * A pool that creates missing instances with its {@link Factory}, marks {@link Poolable}
     * objects as acquired or released, and passes released objects to its {@link Resetter}.
     *
     * @param <T> The type of data that will be stored in the pool.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool does not block or fail: a new instance comes from the factory instead.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // Poolable objects are marked live on every acquire, whether they were reused or newly
            // created.
            if (result instanceof Poolable) {
                ((Poolable) result).getState().released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The instance is marked released and reset before being offered back. If the pool is
            // full, release returns false and the instance is dropped, but it stays marked
            // released.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Objects that track whether they are currently released to a pool.
     */
    public interface Poolable {
        @NonNull
        Releasable.ReleaseGuard getState();
    }

    /**
     * Creates new instances for a pool.
     *
     * @param <T> The type of object the factory produces.
     */
    public interface Factory<T> {
        T create();
    }

}
