/*
 * Callback that pushes 2 to the view model's popCount, then navigates up.
 */
package feedback

import kotlin.jvm.internal.Lambda

class CloseWithResult(val viewModel: FeedbackViewModel) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        viewModel.popCount.accept(2)
        viewModel.configSource.navigateUp()
    }
}
