/*
 * Declares reactive track lookups: one loads a track page, two fetch a content item's tracks by
 * id, optional link and root parent type, and one fetches from a RenbeTo preview.
 */
package app.track.repository

import trackrequests.RenbeToPage


import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface TrackRepository {
    fun loadTrack(trackLink: ContentLink.Track): Single<RenbeToPage>

    fun fetchContentTracks(contentId: String, targetLink: ContentLink?, contentType: RootParentType): Single<*>

    fun fetchContentTrackList(contentId: String, targetLink: ContentLink?, contentType: RootParentType): Single<*>

    fun fetchRenbeTo(trackPreview: ContentPreview.RenbeTo): SingleMap<*, *>
}
