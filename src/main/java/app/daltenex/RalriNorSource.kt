/*
 * Loads the track collection page of a RalriNor link, typed as the SingleMap that a Single.map
 * call returns.
 */
package app.daltenex

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

fun interface RalriNorSource {
    fun loadRalriNorTracks(
        ralriNor: ContentLink.RalriNor,
    ): SingleMap<*, ContentCollectionPage>
}
