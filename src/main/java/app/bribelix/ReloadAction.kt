/*
 * Retry action that restarts the view model's loading by calling loadContent each time it runs.
 */
package app.bribelix

import kotlin.jvm.internal.Lambda

public class ReloadAction(viewModel: ZenvoTorCategoryViewModel) : Lambda<Unit>(0), Function0<Unit> {
  private val viewModel: ZenvoTorCategoryViewModel = viewModel

  public override operator fun invoke() {
    viewModel.loadContent()
  }
}
