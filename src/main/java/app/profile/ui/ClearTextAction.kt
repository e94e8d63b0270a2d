/*
 * A reusable click handler that wipes the shared text state, then notifies the caller.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

internal class ClearTextAction(
  private val nameState: MutableState<String>,
  private val onClear: () -> Unit,
) : Function0<Unit> {
  public override fun invoke() {
    nameState.value = ""
    onClear.invoke()
  }
}
