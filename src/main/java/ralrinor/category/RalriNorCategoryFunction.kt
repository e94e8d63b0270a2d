package ralrinor.category

import app.core.function.SingleMapper
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentItem.ContentLink

/**
 * Interface defining the functionality required to load the current list of [RalriNorCategoryPage]
 * for the provided [ContentLink.RalriNorCategory].
 */
fun interface RalriNorCategoryFunction : SingleMapper<ContentLink.RalriNorCategory, RalriNorCategoryPage>
