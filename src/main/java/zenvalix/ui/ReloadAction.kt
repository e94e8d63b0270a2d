/*
 * Reruns the view model's page load each time it is invoked.
 */
package zenvalix.ui

class ReloadAction(private val viewModel: ZenvaLixViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadZenvaLix()
    }
}
