package player.remote

import app.dispatch3.HandlerScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant
import remoteclient.currentRemoteClient
import app.settings.usecase.SettingStreamSource

/**
 * Represents a repeat mode updater that uses the remote playback client to update the repeat mode.
 */
internal class RepeatModeUpdater(
  private val dispatcher: OptionalMediaSourceContract,
  private val repeatModeStore: SettingStreamSource<SettingsConstant.Repeat.Mode>,
  private val sessionFactory: HandlerScopedExecutor
) : RepeatModeAction {

  /**
   * Builder for a stream which observes the repeat mode setting, and updates the remote state via the remote media client.
   */
  override fun build(): Completable =
    Completable.defer {
      // switchMapCompletable drops a pending request when the setting changes again, so the newest
      // mode is the one sent. The stream runs as long as the setting stream emits.
      repeatModeStore.observe(SettingsConstant.Repeat)
        .switchMapCompletable { repeatMode ->
          // build repeat mode request
          dispatcher.currentRemoteClient()
            .flatMap { sessionFactory.deferSingle(RepeatModeRequest(repeatMode, it)) }
            .ignoreElement()
        }
    }
}
