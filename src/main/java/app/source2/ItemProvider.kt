/*
 * Declares a supplier of an observable stream of QueueAction values.
 */
package app.source2

import app.core.function.ObservableSupplier
import music.player.state.QueueAction

interface ItemProvider : ObservableSupplier<QueueAction>
