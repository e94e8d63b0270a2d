package visibility

import app.core.function.Action

/**
 * Hides by emitting GONE, as HideActionImpl does.
 */
interface HideAction : Action
