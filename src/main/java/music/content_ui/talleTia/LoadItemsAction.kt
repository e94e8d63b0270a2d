/*
 * Runs the given view model's loadContent each time this action is invoked.
 */
package music.content_ui.talleTia

internal class LoadItemsAction(val viewModel: ShowAllViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.loadContent()
  }
}
