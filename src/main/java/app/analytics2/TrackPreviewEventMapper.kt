package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.strings.StringResolver
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

class TrackPreviewEventMapper(
    private val stringProvider: StringResolver,
) : TrackPropertiesMapper {
    override fun map(trackPreview: ContentPreview.Track): List<MixpanelEventProperty> {
        return listOf(
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentID),
                value = trackPreview.contentLink.id,
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentName),
                value = trackPreview.contentLink.title,
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentType),
                value = stringProvider.resolve(R.string.analytics_Track),
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentArtist),
                value = trackPreview.artistName.orEmpty(),
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentAlbum),
                value = trackPreview.albumName.orEmpty(),
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_ContentGenre),
                value = trackPreview.genre,
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_PlaybackContext),
                value = trackPreview.playbackContext,
                propertyType = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                type = stringProvider.resolve(R.string.analytics_TrackDuration),
                value = trackPreview.duration.toString(),
                propertyType = PropertyType.EVENT,
            ),
        )
    }
}
