package app.track.repository

import trackrequests.RenbeToPage

import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

/**
 * Both fetch methods return star-projected results, so callers get no element type from this
 * interface.
 */
interface TrackRepository {
    fun loadTrack(trackLink: ContentLink.Track): q_2<RenbeToPage>

    fun fetchContentTracks(contentId: String, targetLink: ContentLink?, contentType: RootParentType): q_2<*>

    fun fetchContentTrackList(contentId: String, targetLink: ContentLink?, contentType: RootParentType): q_2<*>

    fun fetchRenbeTo(trackPreview: ContentPreview.RenbeTo): n_2<*, *>
}
