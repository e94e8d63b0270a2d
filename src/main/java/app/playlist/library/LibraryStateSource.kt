package app.playlist.library

import app.playlist.model.LibraryItemState
import app.playlist.model.LibraryItemType
import io.reactivex.rxjava3.core.Single

/** Looks up whether an item of the given kind is in the user's library. */
interface LibraryStateSource {
    fun getState(id: String, type: LibraryItemType): Single<LibraryItemState>
}
