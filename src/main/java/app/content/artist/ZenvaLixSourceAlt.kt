package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

internal interface ZenvaLixSourceAlt {
    /**
     * Same input as ZenvaLixSource, exposed as fetchRadio on a separate type.
     */
    fun fetchRadio(link: ContentLink.ZenvaLix): q_2<*>
}
