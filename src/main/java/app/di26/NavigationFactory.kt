/*
 * Builds the ClearCacheCompletable registered under ClearCacheUseCase from an EventBus, a
 * CompletableSourceA and a SyncRepository, passed in that positional order. Each is requested by
 * class and cast.
 */
package app.di26

import music.queue.playqueue.CompletableSourceA
import app.develop.ClearCacheCompletable
import app.syncwork.SyncRepository
import org.greenrobot.eventbus.EventBus

internal object NavigationFactory : Function2<xm0.d_2, um0.a_2, ClearCacheCompletable> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ClearCacheCompletable {
        return ClearCacheCompletable(
            _this.a(null, EventBus::class, null) as EventBus,
            _this.a(null, CompletableSourceA::class, null) as CompletableSourceA,
            _this.a(null, SyncRepository::class, null) as SyncRepository
        )
    }
}
