package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink

interface ArtistLoader {
    /**
     * Loads from the artist link alone, with no paging or request options.
     */
    fun load(link: ContentLink.Artist): n_2<*, *>
}
