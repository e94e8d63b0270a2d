/*
 * Function object that writes a flag into the view model's inLibrary live data.
 */
package playlist.detail

class LibraryStateSetter(
    private val viewModel: MyPlaylistDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.inLibrary.value = value
    }
}
