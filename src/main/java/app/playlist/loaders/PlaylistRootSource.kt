package app.playlist.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

interface PlaylistRootSource {

    /**
     * Takes no parameters and loads the top-level playlist root.
     */
    fun loadPlaylistRoot(): q_2<app.playlist.category.PlaylistCategories>

}
