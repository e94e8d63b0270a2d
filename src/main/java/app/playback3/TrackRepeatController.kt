/*
 * At start, a posted task subscribes to the current preview-track stream and hands each item to
 * TrackRepeatMapper. TrackRepeatMapper compares the item with currentTrackId, and when the track
 * changes while repeat mode is TRACK, it runs the RepeatModeReader single.
 */
package app.playback3

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeCompletable
import app.collections.createActivity
import app.repeat.RepeatModeReader
import app.settings.usecase.SettingValueSource
import music.queue.playqueue.CurrentPreviewTrackSource
import music.settings_api.data.SettingsConstant
import app.initializer.AppInitializer

class TrackRepeatController(app: Application) : AppInitializer {

  val playbackBuilder: CurrentPreviewTrackSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, CurrentPreviewTrackSource::class, null)
  }

  val settings: SettingValueSource<SettingsConstant.Repeat.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, SettingValueSource::class, null)
  }

  val repeatBuilder: RepeatModeReader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, RepeatModeReader::class, null)
  }

  /**
   * Id of the last seen track. An empty id means no track has been seen yet, or the last item was
   * absent.
   */
  var currentTrackId = ""

  val trackFlow = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

  override fun initialize() {}

  override fun start() {
    trackFlow.postAction({
      playbackBuilder.build()
        .concatMapCompletable(TrackRepeatMapper(this))
        .subscribeCompletable(onError = IgnoreErrorHandler)
    }, null)
  }

  override fun onLowMemory() {}

  override fun onTrimMemory(level: Int) {}

  companion object {}
}
