/*
 * An Action that does one of two jobs, chosen by kind, and casts target to match. Kind 0 treats
 * target as a PeriodicRefreshInitializer and enqueues the periodic content refresh as unique work.
 * Any other kind treats target as a DownloadCache, checks its initialization and logs any
 * StoreException. A target of the wrong type for its kind fails with a ClassCastException at the
 * cast.
 */
package app.refresh;

import app.collections.CollectionUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.rxjava3.functions.Action;

import logging.ErrorLogger;

import app.workmanager.db.UniqueWorkChain;
import app.workmanager.db.WorkScheduler;

import mediacache.CacheStore;
import mediacache.DownloadCache;

import workrequest.PeriodicRequest;
import workrequest.WorkConstraints;
import workrequest.WorkRequestBase;

public final class CacheRefreshRunnable
implements Action {
    public final int kind;
    public final Object target;

    public CacheRefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The default branch returns on both of its paths. Case 0 has no body, so it falls out of
        // the switch into the scheduling code below.
        switch (kind) {
        default: {
            // Verifies the cache and reports a failed initialization
            DownloadCache cache = (DownloadCache) target;
            try {
                cache.checkInitialization();
                return;
            }
            catch (CacheStore.StoreException exception) {
                String message = "cache.checkInitialization: " + exception;
                ErrorLogger.logError(new CacheStore.StoreException(message));
                return;
            }
        }
        case 0:
        }
        // Schedules the periodic refresh of content as unique work
        PeriodicRefreshInitializer initializer = (PeriodicRefreshInitializer) target;
        // An empty set is passed as the last constraint argument.
        Set set = CollectionUtils.toSet(new LinkedHashSet());
        WorkConstraints constraints = new WorkConstraints(2, false, true, false, false, -1L, -1L, set);
        Duration interval = PeriodicRefreshInitializer.REFRESH_INTERVAL;
        // The same refresh duration is passed as both builder arguments.
        WorkRequestBase.Builder builder = new PeriodicRequest.Builder(interval, interval);
        // Constraints must be set on the builder's spec before build(), or the request would be
        // created without them.
        builder.spec.constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        WorkScheduler scheduler = WorkScheduler.getInstance(initializer.application);
        // A single request is enqueued under the fixed unique name "DailyRefreshOfContent", so
        // every run schedules work under that same name.
        new UniqueWorkChain(scheduler, "DailyRefreshOfContent", 2, Collections.singletonList(request)).enqueue();
    }
}
