package player.remote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest
import java.util.Optional

/**
 * Represents a remote repeat mode applier that can be used to process a collected remote repeat mode change.
 */
internal class RepeatModeApplier
constructor(
  private val repeatModeDispatcher: RepeatModeDispatcher
) : Function<Optional<Int>, Completable> {

  /**
   * Represents a repeat mode application function.
   *
   * @param optional The fetched optional repeat mode of the remote media client.
   * @return a completable that should happen to deal with the fetched repeat mode
   */
  override fun apply(optional: Optional<Int>): Completable =
    if (optional.isPresent) {
      // Reverse of RepeatModeRequest: 0 off, 1 queue, 2 track. Any other value throws inside
      // apply, so the completable ends with that error. An empty Optional, when no media status
      // was read, completes without touching the setting.
      val repeatMode =
        when (optional.get()) {
          1 -> SettingsConstant.Repeat.Mode.QUEUE
          2 -> SettingsConstant.Repeat.Mode.TRACK
          0 -> SettingsConstant.Repeat.Mode.OFF
          else -> throw IllegalStateException("Remtoe repeatmode not interpretable for us")
        }
      // store the new repeat mode in the local setting
      Completable.fromAction { repeatModeDispatcher.repeatModeStore.update(SetSettingsRequest(SettingsConstant.Repeat, repeatMode)) }
    } else Completable.complete()
}
