package visibility

import app.core.function.Action

/**
 * Shows by emitting VISIBLE, as ShowActionImpl does.
 */
interface ShowAction : Action {
    /** The same as run, under the name that SheetStatePresenter uses. */
    fun show() = run()
}
