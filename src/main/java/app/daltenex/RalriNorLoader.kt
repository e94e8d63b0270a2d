/*
 * Loads the playable for a RalriNor link, typed as RxJava's SingleMap, the operator that
 * Single.map builds.
 */
package app.daltenex

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

fun interface RalriNorLoader {
    fun loadRalriNor(
        ralriNor: ContentLink.RalriNor,
    ): SingleMap<*, ContentPlayable.RalriNor>
}
