package visibility

import app.core.function.Action

/**
 * Hides by emitting GONE, as HideActionImpl does.
 */
interface HideAction : Action {
    /** The same as run, under the name that SheetStatePresenter uses. */
    fun hide() = run()
}
