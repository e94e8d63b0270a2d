package app.talverel

import app.core.function.ObservableSupplier
import app.talverel.state.PlayerState

/**
 * Player state stream; TalveRelStateProvider implements it over PlayerStateSource.
 */
interface PlayerStateSupplier : ObservableSupplier<PlayerState>
