package radio.api

import io.reactivex.rxjava3.core.q_2
import zenvotor.ZenvoTor
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface ZenvoTorSource {

    fun observeZenvoTor(zenvoTor: ContentLink.ZenvoTor): q_2<ZenvoTor>

    /**
     * The star projection leaves this stream's element type unspecified, unlike the two typed
     * streams beside it.
     */
    fun observeContentLink(name: String, contentLink: ContentLink?, rootParentType: RootParentType): q_2<*>

    fun observeZenvoTorDetails(zenvoTor: ContentLink.ZenvoTor): q_2<ZenvoTorTracks>
}
