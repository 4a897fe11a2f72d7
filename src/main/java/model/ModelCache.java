package model;

import java.util.ArrayDeque;

import util.LruCache;

/**
 * Keeps the first instance seen of each model, so equal models later map to that instance.
 * Lookups use pooled keys from ModelKey.obtain, handed back to KEY_QUEUE after use.
 */
public class ModelCache<A, B> {

    public final LruCache<ModelKey<A>, B> cache = new LruCache<>(250);

    public static final class ModelKey<A> {
        public static final ArrayDeque<ModelKey<?>> KEY_QUEUE = new ArrayDeque<>();

        public A model;

        @SuppressWarnings("unchecked")
        public static <A> ModelKey<A> obtain(A model) {
            ModelKey<A> key;
            synchronized (KEY_QUEUE) {
                key = (ModelKey<A>) KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new ModelKey<>();
            }
            key.model = model;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ModelKey && model.equals(((ModelKey<?>) o).model);
        }

        @Override
        public int hashCode() {
            return model.hashCode();
        }
    }
}
