/*
 * Maps an optional preview track to an optional display item. Empty stays empty, and a present
 * track is converted by the owner's trackMapper.createTrackItem.
 */
package app.radio.tracks

import java.util.Optional
import app.playback.display.DisplayablePlaybackItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class PreviewTrackMapper(val owner: ZenvoTorTracksRepository) :
    Function<Optional<ContentPreview.Track>, Optional<DisplayablePlaybackItem>> {

    override fun apply(trackPreview: Optional<ContentPreview.Track>): Optional<DisplayablePlaybackItem> {
        return if (!trackPreview.isPresent) {
            Optional.empty()
        } else {
            Optional.of(owner.trackMapper.createTrackItem(trackPreview.get()))
        }
    }
}
