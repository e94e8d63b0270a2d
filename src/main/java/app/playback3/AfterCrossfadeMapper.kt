package app.playback3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import mediaaction.MediaAction
import rxutil.toCompletable

class AfterCrossfadeMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, CompletableSource> {
  override fun apply(it: Any): CompletableSource {
    // The cast requires a MediaAction, but its value is unused.
    it as MediaAction
    return owner.endOfTrackBuilder.toCompletable()
  }
}
