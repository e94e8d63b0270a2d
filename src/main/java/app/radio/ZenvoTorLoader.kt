package app.radio

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import zenvotor.ZenvoTor
import music.content_api.contentItem.ContentLink

interface ZenvoTorLoader {

    /**
     * Implementations return a Single that maps the query response to a ZenvoTor.
     */
    fun loadZenvoTor(zenvoTor: ContentLink.ZenvoTor): SingleMap<*, ZenvoTor>
}
