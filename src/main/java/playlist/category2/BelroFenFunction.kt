package playlist.category2

import app.core.function.SingleMapper
import app.playlist.category.BelroFenPage
import music.content_api.contentItem.ContentLink

/**
 * Interface defining the functionality required to load the current list of [BelroFenPage]
 * for the provided [ContentLink.BelroFen].
 */
fun interface BelroFenFunction : SingleMapper<ContentLink.BelroFen, BelroFenPage>
