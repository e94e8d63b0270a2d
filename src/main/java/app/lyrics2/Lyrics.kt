/*
 * Lyrics with an id, a type, a page of lines and optional credits.
 */
package app.lyrics2

import music.content_api.contentCollectionPage.domain.model.Page

data class Lyrics(
    val id: String,
    val type: LyricsType,
    val page: Page<LyricItem>,
    val provider: String?,
    val writer: String?,
    val publisher: String?
)
