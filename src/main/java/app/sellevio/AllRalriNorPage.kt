/*
 * Holds a full list of RalriNor previews alongside a cache expiration time.
 */
package app.sellevio

import music.content_api.contentItem.ContentPreview

data class AllRalriNorPage(
    val mixRadios: List<ContentPreview.RalriNor>,
    val cacheExpirationTime: Double
)
