/*
 * Callback that clears the view model's failureShown flag when invoked.
 */
package feedback

import kotlin.jvm.internal.Lambda

class ResetSubmitFlag(val viewModel: FeedbackViewModel) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        viewModel.failureShown = false
    }
}
