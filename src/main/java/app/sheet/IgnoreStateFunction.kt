package app.sheet

import app.keyboard.state.SheetState

// The state is handled in the map step; the subscriber has nothing left to do.
internal object IgnoreStateFunction : (SheetState) -> Unit {
    /**
     * Empty on purpose: every state, CLOSED included, was already handled upstream.
     */
    override fun invoke(state: SheetState) {}
}
