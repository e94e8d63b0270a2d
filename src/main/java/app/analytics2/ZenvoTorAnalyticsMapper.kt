package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.resources.StringResolver
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

/**
 * Maps a live radio preview to three EVENT properties: content ID, content name and a fixed
 * content type from analytics_ZenvoTor. Property names come from string resources.
 */
class ZenvoTorAnalyticsMapper(private val resources: StringResolver) : ZenvoTorEventListMapper {
    override fun apply(zenvoTorPreview: ContentPreview.ZenvoTor): List<MixpanelEventProperty> {
        return with(resources) {
            listOf(
                MixpanelEventProperty(resolve(R.string.analytics_ContentID),
                    zenvoTorPreview.contentLink.id,
                    PropertyType.EVENT),
                MixpanelEventProperty(resolve(R.string.analytics_ContentName),
                    zenvoTorPreview.contentLink.title,
                    PropertyType.EVENT),
                MixpanelEventProperty(resolve(R.string.analytics_ContentType),
                    resolve(R.string.analytics_ZenvoTor),
                    PropertyType.EVENT)
            )
        }
    }
}
