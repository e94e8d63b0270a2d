/*
 * Declares the source of a radio's current and recent tracks, which RadioQueueRepository
 * implements.
 */
package app.radio

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink

interface ZenvoTorTracksLoader {

    fun loadZenvoTorTracks(zenvoTor: ContentLink.ZenvoTor): SingleMap<*, ZenvoTorTracks>
}
