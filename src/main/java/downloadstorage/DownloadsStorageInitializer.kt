/*
 * Schedules a one-off storage migration after app startup. start posts an action on a
 * startup-scoped executor; the action emits true after a 15-second delay and flat-maps it through
 * StorageMigrationTrigger into the StorageMigration's build() Single.
 */
package downloadstorage

import app.initializer.AppInitializer
import android.app.Application
import app.di.KoinScopeResolver
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeSingle
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

class DownloadsStorageInitializer(
    app: Application
) : AppInitializer {
    /**
     * Synchronized lazy, so the migration is resolved from the application's Koin scope once, on
     * first access from StorageMigrationTrigger, not while the initializer is constructed.
     */
    val storageMoverLazy: Lazy<StorageMigration> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.scopeOf(app).get(
            null,
            StorageMigration::class,
            null
        )
    }
    private val scheduler: HandlerScopedExecutor =
        ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun initialize() {}

    override fun start() {
        scheduler.postAction({
            val single = Single.just(true).delay(15, TimeUnit.SECONDS)
            val mapper = StorageMigrationTrigger(module = this)
            // ResultIgnoringLambda discards the Boolean, so neither caller nor logs see whether
            // the migration ran.
            SingleFlatMap(single, mapper).subscribeSingle(ResultIgnoringLambda)
        }, null)
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
