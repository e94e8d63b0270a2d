package ralrinor.category

import app.core.function.SingleMapper
import app.syvomex.RalriNorCategoryCollectionParam
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

/**
 * Interface defining the functionality required to load a collection given the
 * [RalriNorCategoryCollectionParam]
 */
fun interface RalriNorArgsFunction : SingleMapper<RalriNorCategoryCollectionParam, ContentCollectionPage>
