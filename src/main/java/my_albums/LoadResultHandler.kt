/*
 * Applies each loaded page result to the view model by publishing album items and favourites,
 * clearing loading, then tracking the page view.
 */
package my_albums

import app.myalbums.MyAlbumsPageResult

class LoadResultHandler(private val viewModel: MyAlbumsViewModel) : (MyAlbumsPageResult) -> Unit {
    override fun invoke(it: MyAlbumsPageResult) {
        viewModel.albums.setValue(it.items)
        viewModel.favouriteAlbums.setValue(it.albums)
        viewModel.isLoading.setValue(false)
        viewModel.trackPageView()
    }
}
