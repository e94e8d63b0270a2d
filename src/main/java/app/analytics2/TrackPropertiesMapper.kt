/*
 * Declares a mapper from a track preview to Mixpanel event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Mapper
import music.content_api.contentItem.ContentPreview

interface TrackPropertiesMapper :
    Mapper<ContentPreview.Track, List<MixpanelEventProperty>>
