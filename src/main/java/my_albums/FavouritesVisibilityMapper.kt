/*
 * Yields LiveData that is true only when there are no favourite albums, the loading flag is
 * exactly false and the view model's search flag is exactly false; a null flag gives false.
 */
package my_albums

import androidx.lifecycle.MutableLiveData

import music.content_api.contentItem.ContentPreview

class FavouritesVisibilityMapper(
    private val favourites: List<ContentPreview.FavouriteAlbum>,
    private val viewModel: MyAlbumsViewModel
) : (Boolean?) -> MutableLiveData<Boolean> {
    override fun invoke(b1: Boolean?): MutableLiveData<Boolean> {
        val z = favourites.isEmpty() && b1 == false && viewModel.isSearchActive.value == false
        return MutableLiveData(z)
    }
}
