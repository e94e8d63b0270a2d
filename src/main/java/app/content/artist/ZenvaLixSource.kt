package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ZenvaLixPage
import music.content_api.contentItem.ContentLink

interface ZenvaLixSource {
    /**
     * Takes an ZenvaLix link rather than a plain artist link.
     */
    fun getZenvaLixTracks(radio: ContentLink.ZenvaLix): Single<ZenvaLixPage>
}
