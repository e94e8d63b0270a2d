/*
 * Holds an executor, event storage, result listener and cache guard, each assigned once in the
 * constructor; it has no behavior of its own.
 */
package app.wiring;

import cache.CacheGuard;
import db.EventStorage;

import java.util.concurrent.Executor;

public final class Dispatcher {
    public final Executor executor;
    public final EventStorage storage;
    public final ResultListener listener;
    public final CacheGuard cache;

    public Dispatcher(Executor executor, EventStorage storage, ResultListener listener, CacheGuard cache) {
        this.executor = executor;
        this.storage = storage;
        this.listener = listener;
        this.cache = cache;
    }
}
