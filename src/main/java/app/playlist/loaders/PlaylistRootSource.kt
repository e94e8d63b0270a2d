/*
 * Declares a loader with no parameters that emits PlaylistCategories via SingleResumeNext.
 */
package app.playlist.loaders

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext


interface PlaylistRootSource {

    fun loadPlaylistRoot(): SingleResumeNext<app.playlist.category.PlaylistCategories>

}
