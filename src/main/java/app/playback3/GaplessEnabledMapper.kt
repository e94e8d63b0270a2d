package app.playback3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import rxutil.toCompletable
import io.reactivex.rxjava3.core.Completable

class GaplessEnabledMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, CompletableSource> {
  /**
   * A true input yields the queue completable and false yields Completable.complete(); a non-Boolean input throws.
   */
  override fun apply(enabled: Any) = if (enabled as Boolean) {
    owner.queueBuilder.toCompletable()
  } else {
    Completable.complete()
  }
}
