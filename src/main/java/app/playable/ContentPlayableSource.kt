/*
 * Contract that maps a content playable request to a Single of ContentPlayable.
 */
package app.playable

import app.core.function.SingleMapper
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface ContentPlayableSource : SingleMapper<GetContentPlayableRequest, ContentPlayable>
