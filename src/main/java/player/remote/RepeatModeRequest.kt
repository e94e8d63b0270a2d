package player.remote

import com.google.android.gms.common.api.internal.BasePendingResult
import mb.h_2
import music.settings_api.data.SettingsConstant
import java.util.Optional

/**
 * Sends a repeat mode request to update the remote playback repeat mode on the receiver's side.
 */
internal class RepeatModeRequest(
  private val repeatMode: SettingsConstant.Repeat.Mode,
  private val optional: Optional<h_2>
) : () -> BasePendingResult<*> {

  /**
   * Invokes a new repeatModeRequest.
   *
   * @return The pending result of the remote repeat mode update.
   */
  override fun invoke(): BasePendingResult<*> =
    // remote repeat modes: 0 = off, 1 = queue, 2 = track
    when (repeatMode) {
      // optional.get() throws NoSuchElementException when no client is present. The values must
      // mirror RepeatModeApplier, or remote and local modes stop matching.
      SettingsConstant.Repeat.Mode.OFF -> {
        optional.get().r(0)
      }
      SettingsConstant.Repeat.Mode.QUEUE -> {
        optional.get().r(1)
      }
      SettingsConstant.Repeat.Mode.TRACK -> {
        optional.get().r(2)
      }
    }
}
