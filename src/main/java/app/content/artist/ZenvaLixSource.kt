package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

internal interface ZenvaLixSource {
    /**
     * Takes an ZenvaLix link rather than a plain artist link.
     */
    fun loadRadio(link: ContentLink.ZenvaLix): q_2<*>
}
