package visibility

import app.core.function.Action

/**
 * Shows by emitting VISIBLE, as ShowActionImpl does.
 */
interface ShowAction : Action
