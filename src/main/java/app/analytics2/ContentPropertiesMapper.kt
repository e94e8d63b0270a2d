/*
 * Builds the event-scoped Mixpanel properties that describe one content preview, each named by a
 * resolved string resource. The apply method appends to a local mutable list in a fixed order:
 * content ID, an optional content-type label and content name. Track previews also get artist,
 * album and playback context.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.input.ContentInput
import app.content.labels.ContentLinkLabels
import app.resources.StringResolver
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

class ContentPropertiesMapper(private val resources: StringResolver) :
    LyricsRequestMapper {
    override fun apply(param: ContentInput): List<MixpanelEventProperty> {
        val properties = mutableListOf<MixpanelEventProperty>()
        val content = param.contentPreview
        val link = content.contentLink
        with(resources) {
            properties.add(
                MixpanelEventProperty(
                    resolve(R.string.analytics_ContentID),
                    link.id,
                    PropertyType.EVENT
                )
            )
            // The type label comes from ContentLinkLabels with this resolver. When it returns
            // null, the content-type property is left out and the list holds one fewer entry.
            ContentLinkLabels.labelFor(link, this)
                .let {
                    if (it != null) {
                        properties.add(
                            MixpanelEventProperty(
                                resolve(R.string.analytics_ContentType),
                                it, PropertyType.EVENT
                            )
                        )
                    }
                }

            properties.add(
                MixpanelEventProperty(
                    resolve(R.string.analytics_ContentName),
                    link.title, PropertyType.EVENT
                )
            )
            // Only track previews add these three properties; a missing artist or album name is
            // sent as an empty string rather than dropped.
            if (content is ContentPreview.Track) {
                properties.addAll(
                    mutableListOf(
                        MixpanelEventProperty(
                            resolve(R.string.analytics_ContentArtist),
                            content.artistName ?: "", PropertyType.EVENT
                        ),
                        MixpanelEventProperty(
                            resolve(R.string.analytics_ContentAlbum),
                            content.albumName ?: "", PropertyType.EVENT
                        ), MixpanelEventProperty(
                            resolve(R.string.analytics_PlaybackContext),
                            content.playbackContext, PropertyType.EVENT
                        )
                    )
                )
            }
        }

        // A track yields five or six properties, and any other preview yields two or three.
        return properties
    }
}
