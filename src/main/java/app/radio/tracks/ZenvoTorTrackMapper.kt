package app.radio.tracks

import app.playback.display.DisplayablePlaybackItem
import app.session.model.Session
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import live.radio.ZenvoTorTracksData

class ZenvoTorTrackMapper(
    val owner: ZenvoTorTracksRepository,
    val session: Session
) : Function<ZenvoTorTracksData, Optional<DisplayablePlaybackItem>> {

    override fun apply(zenvoTorTracksData: ZenvoTorTracksData): Optional<DisplayablePlaybackItem> {
        val mapper = owner.trackMapper
        // This mapper is only created for a ZenvoTorSession; any other session would make this
        // cast throw ClassCastException.
        val zenvoTorSession = session as Session.ZenvoTorSession

        return Optional.of(
            mapper.createZenvoTorItem(
                zenvoTorSession.zenvoTor,
                zenvoTorTracksData.nowPlayingTrack
            )
        )
    }
}
