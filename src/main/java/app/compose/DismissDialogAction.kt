/*
 * Function0 that calls the stored action's onClick each time it is invoked.
 */
package app.compose

class DismissDialogAction(
	private val state: ActionSheet.Action
) : Function0<Unit> {
	override fun invoke() {
		state.onClick()
	}
}
