/*
 * Backs the playlist edit screen. At creation it pages through the playlist's tracks, keeping an
 * editable track list and the ids as first loaded. trackItems turns the title and track list into
 * adapter rows. Swipe, drag and delete callbacks each copy the track list, edit the copy and
 * assign it back, so trackItems rebuilds the rows. hasChanges and removedItems compare against the
 * loaded ids and the original title.
 */
package music.content_ui.edit_playlist


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.calveza.PlaybackEventConsumer
import navigation.DialogNavigator
import app.offlinedownload.PlaylistUpdater
import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistCollectionParam
import app.presenter.ContentItemWithUniqueId
import app.resources.StringResolver
import app.rx.subscribeSingleOnMainThread
import app.swipe.SwipeAction
import app.swipe.SwipeCallbackListener
import app.disposable.addTo as addDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

class EditPlaylistViewModel(
    val playlist: ContentPreview.Playlist,
    val actionDispatcher: PlaybackEventConsumer,
    private val playlistRepository: PlaylistCollectionMapping,
    val playlistUpdater: PlaylistUpdater,
    val imageLoader: DialogNavigator,
    val resourceProvider: StringResolver
) : ViewModel(), SwipeCallbackListener {

    private val disposables = CompositeDisposable()

    val title = MutableLiveData(playlist.contentLink.title)

    /**
     * Track ids in load order; only loadPage appends to it, so later edits never change it.
     */
    private val initialTrackIds = MutableLiveData(emptyList<String>())
    val tracks = MutableLiveData(emptyList<ContentItemWithUniqueId<ContentPreview.Track>>())

    /** Ids of loaded tracks that are no longer in the list. */
    val removedItems
        get() = MutableLiveData(initialTrackIds.value.orEmpty() - tracks.value.orEmpty().map { it.item.contentLink.id }.toSet())

    /**
     * Requests the page after the given pointer (null for the first), then appends its tracks to
     * both lists. It then recurses with the next cursor, so pages load one after another until
     * none remains.
     */
    private fun loadPage(pointer: String?) {
        val request = PlaylistCollectionParam(
            playlistLink = playlist.contentLink,
            after = pointer,
            sorting = null
        )

        playlistRepository.map(request)
            .subscribeSingleOnMainThread { contentPage ->
                val newTracks = contentPage.page.items
                    .filterIsInstance<ContentPreview.Track>()
                    .map { track -> ContentItemWithUniqueId(item = track) }

                tracks.value = (tracks.value ?: emptyList()) + newTracks
                initialTrackIds.value =
                    (initialTrackIds.value ?: emptyList()) + newTracks.map { it.item.contentLink.id }

                // A page that reports more items but carries a cursor that is not a Reference ends
                // the loading.
                if (contentPage.page.hasNextPage && contentPage.page.cursor is Cursor.Reference) {
                    // Load more pages to show all tracks of the playlist.
                    loadPage(pointer = (contentPage.page.cursor as Cursor.Reference).pointer)
                }
            }
            .addDisposable(disposables)
    }

    /**
     * Rebuilds every row on each tracks change: the name row first, then one row per track. Each
     * RemoveTrackAction holds that exact list snapshot. Three tracks give four rows, which is why
     * swipe and drag positions are shifted by one.
     */
    val trackItems = tracks.switchMap { itemList ->
        val playlistTracks = itemList.map {
            EditPlaylistAdapter.ContentType.Track(
                EditPlaylistTrackViewHolderPresenter(
                    it.id,
                    it.item,
                    RemoveTrackAction(itemList, it, this)
                )
            )
        }
        // The name presenter shares the title LiveData instance itself rather than a copy of its
        // value.
        val editPlaylistNameViewHolderPresenter = EditPlaylistNameViewHolderPresenter(name = title)
        val headitem = EditPlaylistAdapter.ContentType.EditName(editPlaylistNameViewHolderPresenter)
        MutableLiveData(listOf<EditPlaylistAdapter.ContentType>(headitem) + playlistTracks)
    }

    init {
        loadPage(pointer = null)
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * An empty title counts as no change, even if the tracks differ. Otherwise a changed title
     * counts as a change, and so does a track id list that differs from the loaded one in content
     * or order.
     */
    fun hasChanges(): Boolean {
        if (title.value?.isEmpty() == true) {
            return false
        }

        if (title.value != playlist.contentLink.title) {
            return true
        }

        return tracks.value?.map { it.item.contentLink.id } != initialTrackIds.value
    }

    // The edit name item sits at position 0 and can't be swiped.
    override fun isSwipeable(holder: RecyclerView.ViewHolder) = holder.bindingAdapterPosition > 0

    override fun onSwipeAction(position: Int, action: SwipeAction) {}

    /**
     * Adapter position 3 removes the track at index 2.
     */
    override fun onItemDismissed(position: Int) {
        // The edit name item sits at position 0, so we need to subtract 1.
        val index = position - 1

        tracks.value?.toMutableList()?.let { list ->
            list.removeAt(index)
            tracks.value = list
        }
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        tracks.value?.toMutableList()?.let { list ->
            // The edit name item sits at position 0, so we need to subtract 1 from each index.
            val oldIndex = fromPosition - 1
            // A drop onto the name row (position 0) is clamped to the first track.
            val newIndex = (toPosition - 1).takeIf { it >= 0 } ?: 0
            // The two entries are swapped, not shifted. Moving from position 1 to 3 exchanges
            // tracks 0 and 2 and leaves track 1 in place.
            val item = list[oldIndex]
            list[oldIndex] = list[newIndex]
            list[newIndex] = item
            tracks.value = list
        }
    }

    companion object
}
