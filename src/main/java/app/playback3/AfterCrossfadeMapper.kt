package app.playback3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.mediaaction.AudioFocusState
import rxutil.toCompletable

class AfterCrossfadeMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, CompletableSource> {
  override fun apply(it: Any): CompletableSource {
    // The cast requires an AudioFocusState (what the media actions emit), but its value is unused.
    it as AudioFocusState
    return owner.endOfTrackBuilder.toCompletable()
  }
}
