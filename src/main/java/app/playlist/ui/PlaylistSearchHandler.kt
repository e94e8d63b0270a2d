package app.playlist.ui

import app.filter.FilterState

/**
 * Pushes search text into the view model's filter stream, but only while search is open.
 */
internal class PlaylistSearchHandler( val viewModel: MyPlaylistsViewModel ) : (String?)->Unit
{
    override fun invoke( query: String? )
    {
        with( viewModel ) {
            if (searchOpen.value == true) filterSubject.onNext(FilterState.Filtering(query!!))
        }
    }
}
