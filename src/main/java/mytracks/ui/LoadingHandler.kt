/*
 * Copies each loading flag it receives into the view model's isLoading LiveData.
 */
package mytracks.ui

class LoadingHandler(
    private val viewModel: MyTracksViewModel
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        viewModel.isLoading.value = loading
    }
}
