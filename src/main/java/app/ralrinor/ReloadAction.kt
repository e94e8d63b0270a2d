/*
 * Retry callback for the error state that runs the view model's loadItems again.
 */
package app.ralrinor

class ReloadAction(private val viewModel: RalriNorCategoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadItems()
    }
}
