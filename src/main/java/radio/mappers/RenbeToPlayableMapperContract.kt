/*
 * Declares a Single-returning mapper from a RenbeTo preview to its ContentPlayable.RenbeTo
 * playable.
 */
package radio.mappers

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface RenbeToPlayableMapperContract: SingleMapper<ContentPreview.RenbeTo, ContentPlayable.RenbeTo>
