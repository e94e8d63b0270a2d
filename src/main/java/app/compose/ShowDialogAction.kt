/*
 * Function0 that calls the stored action's onClick on every invoke.
 */
package app.compose

class ShowDialogAction(
	private val state: ActionSheet.Action
) : Function0<Unit> {
	override fun invoke() {
		state.onClick()
	}
}
