/*
 * Forwards every load error to the view model's onError handler.
 */
package my_albums

class ErrorHandler(private val viewModel: MyAlbumsViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.onError(it)
    }
}
