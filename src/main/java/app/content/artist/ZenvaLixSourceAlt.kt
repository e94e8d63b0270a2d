package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.ContentLink

interface ZenvaLixSourceAlt {
    /**
     * Same input as ZenvaLixSource, exposed as fetchRadio on a separate type.
     */
    fun load(zenvaLixLink: ContentLink.ZenvaLix): Single<ContentPlayable.ZenvaLix>
}
