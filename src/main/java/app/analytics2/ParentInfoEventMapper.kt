/*
 * Derives parent name, parent ID and parent type for a content item from its link and the
 * navigation breadcrumb. When a parent link exists, the name and type come from it. Otherwise they
 * fall back on the root parent type, and only MY_MUSIC_PLAYLIST and RADIO_HUB yield values there.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import com.e247.telmore.R
import labels.labelFor
import music.content_api.contentItem.RootParentType
import app.analytics.input.ContentBreadcrumbInput
import resources.StringResolver

internal class ParentInfoEventMapper constructor(
    private val strings: StringResolver,
) : ContentLinkMapper {
    override fun apply(contentPreviewParentInfoRequest: ContentBreadcrumbInput): List<MixpanelEventProperty> {
        val props = ArrayList<MixpanelEventProperty>()

        val contentLink = contentPreviewParentInfoRequest.contentLink
        val parentLink = contentLink.parentLink

        // "ParentName"
        if (null != parentLink) {
            parentLink.title?.let {
                props.add(
                    MixpanelEventProperty(
                        key = strings.getString(R.string.analytics_ParentName),
                        value = it,
                        type = PropertyType.EVENT,
                    ),
                )
            }
        } else {
            // For example, with no parent link, MY_MUSIC_PLAYLIST gives the breadcrumb's view name
            // and RADIO_HUB gives a fixed resource string. Any other root type gives no name.
            val parentName = when (contentLink.rootParentType) {
                RootParentType.MY_MUSIC_PLAYLIST -> contentPreviewParentInfoRequest.breadcrumb.viewName
                RootParentType.RADIO_HUB -> strings.getString(R.string.analytics_AutomatiskFortsættelse)
                else -> null
            }

            if (null != parentName) {
                props.add(
                    MixpanelEventProperty(
                        key = strings.getString(R.string.analytics_ParentName),
                        value = parentName,
                        type = PropertyType.EVENT,
                    ),
                )
            }
        }

        // "ParentID"
        props.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_ParentID),
                value = contentLink.parentLink?.id ?: "",
                type = PropertyType.EVENT,
            ),
        )

        // "ParentType"
        val parentTypeLabel = when {
            // With a parent link, the label comes from labelFor with the resolver, and the root
            // parent type is ignored.
            null != parentLink -> parentLink.labelFor(strings)

            else -> when (contentLink.rootParentType) {
                RootParentType.MY_MUSIC_PLAYLIST -> strings.getString(R.string.analytics_MyMusic)
                RootParentType.RADIO_HUB -> strings.getString(R.string.analytics_WeldaVik)
                else -> null
            }
        }

        // The parent ID was added unconditionally above, as an empty string when there is no
        // parent link. The type entry is added only when a label was found, so the result holds
        // one to three entries.
        if (null != parentTypeLabel) {
            props.add(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_ParentType),
                    value = parentTypeLabel,
                    type = PropertyType.EVENT,
                ),
            )
        }

        return props
    }
}
