/*
 * Builds object pools on the androidx SynchronizedPool. SimplePool.acquire reuses a pooled object
 * or makes one with its Factory, and release runs the Resetter and hands the object back. Objects
 * implementing Poolable have their ReleaseGuard's released flag cleared on acquire and set on
 * release. createPool wires up a pool of capacity i with the no-op resetter.
 */
package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import app.lifecycle.Releasable;

public final class FactoryPools {

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override // util.pool.FactoryPools.Resetter
        public final void reset(@NonNull Object obj) {
        }
    };

    public static final class SimplePool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public SimplePool(@NonNull Pools.SynchronizedPool synchronizedPool, @NonNull Factory factory, @NonNull Resetter resetter) {
            this.pool = synchronizedPool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override // androidx.core.util.Pools.Pool
        public final T acquire() {
            T acquire = this.pool.acquire();
            if (acquire == null) {
                Object create = this.factory.create();
                // Logs only when the FactoryPools tag is loggable at level 2, which is
                // Log.VERBOSE.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + create.getClass());
                }
                acquire = (T) create;
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getPoolState().released = false;
            }
            return acquire;
        }

        @Override // androidx.core.util.Pools.Pool
        public final boolean release(@NonNull T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().released = true;
            }
            // released is set before reset and before the pool is asked. It is therefore true even
            // when the pool is full and release returns false, leaving the object to garbage
            // collection.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    @NonNull
    public static SimplePool createPool(int i, @NonNull Factory factory) {
        // i caps how many idle objects are kept; acquire still creates new ones beyond that
        // number.
        return new SimplePool(new Pools.SynchronizedPool(i), factory, NO_OP_RESETTER);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    public interface Poolable {
        @NonNull
        Releasable.ReleaseGuard getPoolState();
    }
}
