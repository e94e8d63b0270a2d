/*
 * Converts a track radio query response into track previews; response errors, a missing connection
 * or an empty item list all throw IllegalStateException through error(), failing the enclosing
 * Single.
 */
package trackpreview

import app.graphql2.QueryResponse

import io.reactivex.rxjava3.functions.Function

import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

import app.graphql3.RenbeToPageQuery

internal class RenbeToTracksMapper(
    private val radio: ContentPreview.RenbeTo,
    private val weldaVik: Boolean
) : Function<Any, List<ContentPreview.Track>> {
    override fun apply(input: Any): List<ContentPreview.Track> {
        val response = (input as QueryResponse<*>)
        if (response.hasErrors()) {
            error((response.errors ?: emptyList<Any>()).toString())
        }
        val connection =
            (response.data as RenbeToPageQuery.Data?)?.catalog?.track?.renbeToPageFragment?.renbeTo?.trackPreviewConnectionFragment
        // takeUnless turns both a null and an empty list into null, so an empty radio fails
        // exactly like a missing one.
        val tracks = connection?.items.takeUnless { it.isNullOrEmpty() }
            ?: error(NullPointerException("tracks are empty from track radio").toString())
        val renbeToTracks = tracks.map {
            // When weldaVik is true each track gets the ENDLESS_PLAY root and no parent link;
            // otherwise each keeps the radio link's root type with that link as parent.
            if (weldaVik) {
                TrackPreviewMapper.toTrackPreview(
                    it.trackPreviewFragment,
                    RootParentType.ENDLESS_PLAY,
                    null, null
                )
            } else {
                TrackPreviewMapper.toTrackPreview(
                    it.trackPreviewFragment,
                    radio.contentLink.rootParentType,
                    radio.contentLink,
                    null
                )
            }
        }
        return renbeToTracks
    }
}
