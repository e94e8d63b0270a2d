/*
 * For each preview-track item, runs the repeat reader only when a non-empty id was seen before,
 * the id has changed, and repeat mode is TRACK.
 */
package app.playback3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import java.util.Optional
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.core.Completable

class TrackRepeatMapper(val owner: TrackRepeatController) :
  Function<Any, CompletableSource> {
  override fun apply(it: Any): CompletableSource {
    val optionalTrack = it as Optional<*>
    val trackId = if (optionalTrack.isPresent) {
      val preview = optionalTrack.get() as ContentPreview.Track
      preview.trackId
    } else { "" }
    // Example: ids "a" then "b" give true. An empty id then "a" gives false, because nothing was
    // seen before. "a" then an absent track gives true.
    val startingNewTrack = owner.currentTrackId != trackId && owner.currentTrackId != ""
    owner.currentTrackId = trackId
    val shouldRepeatTrack = if (startingNewTrack) {
      owner.settings.read(SettingsConstant.Repeat) == SettingsConstant.Repeat.Mode.TRACK
    } else false
    return if (shouldRepeatTrack) {
      CompletableFromSingle(owner.repeatBuilder.build())
    } else {
      Completable.complete()
    }
  }
}
