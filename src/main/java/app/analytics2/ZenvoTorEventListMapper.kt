package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Mapper
import music.content_api.contentItem.ContentPreview

/**
 * Maps a ContentPreview.ZenvoTor to its list of Mixpanel event properties.
 */
interface ZenvoTorEventListMapper : Mapper<ContentPreview.ZenvoTor, List<MixpanelEventProperty>>
