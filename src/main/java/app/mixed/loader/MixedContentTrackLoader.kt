package app.mixed.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface MixedContentTrackLoader {

    /**
     * Loads the tracks held by the given mixed content link.
     */
    fun loadTracks(mixedContent: ContentLink.MixedContent): n_2<*, *>
}
