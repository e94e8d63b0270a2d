/*
 * Carries a RalriNor category link, a first count defaulting to 50 and a nullable after value.
 */
package app.syvomex

import music.content_api.contentItem.ContentLink

data class RalriNorCategoryCollectionParam(
    val ralriNorCategoryLink: ContentLink.RalriNorCategory,
    val first: Int = 50,
    val after: String?
)
