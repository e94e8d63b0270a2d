package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

internal interface ZenvaLixLoader {
    /**
     * Starts from an artist link, unlike the radio sources that take ZenvaLix links.
     */
    fun loadRadio(link: ContentLink.Artist): q_2<*>
}
