/*
 * Turns a track preview into eight event properties describing the content, in this order: id,
 * title, a fixed track-type label, artist, album, genre, playback context and duration. Each key
 * and the type label are resolved through StringResolver. Null artist and album names are replaced
 * through orEmpty.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.strings.StringResolver
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

class TrackPreviewEventMapper(
    private val stringProvider: StringResolver,
) : TrackPropertiesMapper {
    /**
     * Builds a fresh read-only list on each call. The content type is always the resolved Track
     * label whatever the preview holds, and duration is sent in its toString form.
     */
    override fun apply(trackPreview: ContentPreview.Track): List<MixpanelEventProperty> {
        return listOf(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentID),
                value = trackPreview.contentLink.id,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentName),
                value = trackPreview.contentLink.title,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentType),
                value = stringProvider.resolve(R.string.analytics_Track),
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentArtist),
                value = trackPreview.artistName.orEmpty(),
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentAlbum),
                value = trackPreview.albumName.orEmpty(),
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ContentGenre),
                value = trackPreview.genre,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_PlaybackContext),
                value = trackPreview.playbackContext,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_TrackDuration),
                value = trackPreview.duration.toString(),
                type = PropertyType.EVENT,
            ),
        )
    }
}
