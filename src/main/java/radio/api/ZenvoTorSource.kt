/*
 * Declares three RxJava Single lookups. Two take a ContentLink.ZenvoTor and yield a ZenvoTor or
 * its ZenvoTorTracks. The third yields a result of unstated type for a named, nullable
 * ContentLink.
 */
package radio.api

import zenvotor.ZenvoTor
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.core.Single

interface ZenvoTorSource {

    fun observeZenvoTor(zenvoTor: ContentLink.ZenvoTor): Single<ZenvoTor>

    fun observeContentLink(name: String, contentLink: ContentLink?, rootParentType: RootParentType): Single<*>

    fun observeZenvoTorDetails(zenvoTor: ContentLink.ZenvoTor): Single<ZenvoTorTracks>
}
