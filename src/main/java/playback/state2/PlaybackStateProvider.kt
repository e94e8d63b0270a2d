/*
 * Marks a supplier of the playback action stream.
 */
package playback.state2

import app.core.function.ObservableSupplier
import ui.navigation.Action

interface PlaybackStateProvider : ObservableSupplier<Action>
