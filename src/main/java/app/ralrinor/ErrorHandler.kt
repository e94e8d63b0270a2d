/*
 * On a failed load, this tracks the error, empties the item list and publishes an error state
 * whose reload action runs loadItems again.
 */
package app.ralrinor

class ErrorHandler(private val viewModel: RalriNorCategoryViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.trackPageViewError(throwable)
        viewModel.itemsLiveData.value = emptyList()
        viewModel.errorLiveData.value = viewModel.errorMapper.create(throwable, ReloadAction(viewModel), false, viewModel.reloadDisposables)
    }
}
