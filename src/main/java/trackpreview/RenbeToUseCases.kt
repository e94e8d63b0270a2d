/*
 * Implements TrackRepository by delegating each call to one of four injected loaders: radio
 * tracks, the radio page, track links and track previews. Only fetchRenbeTo adds work of its own,
 * wrapping the loaded radio track list together with its radio preview into a
 * ContentPlayable.RenbeTo through RenbeToListMapper.
 */
package trackpreview

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

import app.content.loader2.CollectionLoader
import app.content.loader2.ContentLoader
import app.content.loader2.TrackLoader
import app.content.loader2.RenbeToLoader as TrackRadioLoader

import trackrequests.RenbeToPage

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

import app.track.repository.TrackRepository

internal class RenbeToUseCases(
    private val radioLoader: TrackRadioLoader,
    private val trackLoader: TrackLoader,
    private val trackLinkLoader: ContentLoader,
    private val trackLinkPreviewLoader: CollectionLoader
) : TrackRepository {
    override fun loadTrack(track: ContentLink.Track): Single<RenbeToPage> =
        trackLoader.loadTrack(track)

    override fun fetchContentTracks(
        id: String,
        link: ContentLink?,
        type: RootParentType
    ): Single<*> =
        trackLinkPreviewLoader.loadCollection(id, link, type)

    override fun fetchContentTrackList(
        id: String,
        link: ContentLink?,
        type: RootParentType
    ): Single<*> =
        trackLinkLoader.loadContent(id, link, type)

    /**
     * Passes false, so the tracks keep the radio link's root type and parent instead of the
     * ENDLESS_PLAY root with no parent link.
     */
    override fun fetchRenbeTo(radio: ContentPreview.RenbeTo): SingleMap<*, *> =
        SingleMap(
            radioLoader.loadRenbeTo(
                radio,
                false
            ),
            RenbeToListMapper(radio)
        )
}
