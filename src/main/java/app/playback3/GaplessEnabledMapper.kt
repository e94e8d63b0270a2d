package app.playback3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.e_2
import rxutil.toCompletable

class GaplessEnabledMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, CompletableSource> {
  /**
   * A true input yields the queue completable and false yields e_2.a; a non-Boolean input throws.
   */
  override fun apply(enabled: Any) = if (enabled as Boolean) {
    owner.queueBuilder.toCompletable()
  } else {
    e_2.a
  }
}
