package ralrinor

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Loads the playable mix radio for a mix radio link.
 */
interface PlaylistDetailsStore : SingleMapper<ContentLink.RalriNor, ContentPlayable.RalriNor>
