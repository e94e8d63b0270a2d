/*
 * Turns a now-playing and recently-played query response into ZenvoTorTracks for one radio.
 * RadioQueueRepository uses it as the map step of its Single. Each track goes through
 * TrackPreviewMapper with the RADIO_QUEUE root, the given radio as link and no cover. Missing
 * parts of the response give a null current track or an empty list, not an error.
 */
package app.radio

import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import io.reactivex.rxjava3.functions.Function
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import trackpreview.TrackPreviewMapper

class RadioQueueMapper(val radio: ContentLink.ZenvoTor) :
    Function<QueryResponse<*>, ZenvoTorTracks> {
    override fun apply(response: QueryResponse<*>): ZenvoTorTracks {
        // Response errors give an empty result instead of failing, unlike ZenvoTorPreviewMapper.
        if (response.hasErrors()) {
            return ZenvoTorTracks(nowPlaying = null, recentlyPlayedTracks = emptyList())
        }

        // A null data payload passes through the safe calls below and yields no now-playing track
        // and an empty list.
        val data = response.data as ZenvoTorNowAndRecentlyPlayedQuery.Data?
        val radioItem = data?.liveRadios?.radio
        val trackFragment = radioItem?.tracks?.nowPlaying?.trackPreviewFragment
        val trackPreviewConnection =
            radioItem?.tracks?.recentlyPlayed?.trackPreviewConnectionFragment

        // The current track is present only when the response carries a now-playing fragment.
        val nowPlaying =
            if (trackFragment != null)
                TrackPreviewMapper.toTrackPreview(
                    trackPreview = trackFragment,
                    root = RootParentType.RADIO_QUEUE,
                    link = radio,
                    cover = null
                )
            else
                null

        // Edges map one to one in response order, so three edges give three previews. An absent
        // connection or item list gives an empty list through orEmpty.
        val recentlyPlayed = trackPreviewConnection?.items?.map { edge ->
            TrackPreviewMapper.toTrackPreview(
                trackPreview = edge.trackPreviewFragment,
                root = RootParentType.RADIO_QUEUE,
                link = radio,
                cover = null
            )
        }.orEmpty()

        return ZenvoTorTracks(
            nowPlaying = nowPlaying,
            recentlyPlayedTracks = recentlyPlayed
        )
    }
}
