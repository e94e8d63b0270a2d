package player.remote

import app.dispatch3.HandlerScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant
import remoteclient.currentRemoteClient
import app.settings.usecase.SettingUpdateSink

/**
 * Takes over the repeat mode of the remote media client into the local repeat mode setting.
 */
internal class RepeatModeDispatcher(
  private val dispatcher: OptionalMediaSourceContract,
  val repeatModeStore: SettingUpdateSink<SettingsConstant.Repeat.Mode>,
  private val sessionFactory: HandlerScopedExecutor
) : RepeatModeBuilder {

  /**
   * Deferred so each subscription looks up the current client afresh.
   */
  override fun build(): Completable = // reads the remote repeat mode and stores it in the local setting
    Completable.defer {
      // The applier writes through repeatModeStore on this instance, which is why that property is
      // not private.
      dispatcher.currentRemoteClient()
        .flatMap { sessionFactory.deferSingle(RepeatModeLoader(it)) }
        .flatMapCompletable(RepeatModeApplier(this))
    }
}
