/*
 * Builds the edit list's adapter. It calls p, passes a TrackDelegate and an EditNameDelegate to
 * C.a, then stores the given rows in D, which f reads.
 */
package music.content_ui.edit_playlist

class EditPlaylistAdapter(
    items: List<ContentType>
) : og.d_2<List<EditPlaylistAdapter.ContentType>>() {
    init {
        p()
        C.a(TrackDelegate())
        C.a(EditNameDelegate())
        D = items
    }

    sealed class ContentType {
        data class EditName(val presenter: EditPlaylistNameViewHolderPresenter) : ContentType()
        data class Track(val presenter: EditPlaylistTrackViewHolderPresenter) : ContentType()
    }

    /**
     * Hashes the row presenter's id string into a Long, so equal ids give equal values. Every name
     * row built with the default id gives the same value.
     */
    override fun f(position: Int): Long {
        return when (val item = D[position]) {
            is ContentType.Track -> item.presenter.id.hashCode().toLong()
            is ContentType.EditName -> item.presenter.id.hashCode().toLong()
        }
    }
}
