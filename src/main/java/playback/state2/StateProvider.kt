/*
 * Marks a supplier of the navigation destination stream.
 */
package playback.state2

import app.core.function.ObservableSupplier
import ui.navigation.Destination

interface StateProvider : ObservableSupplier<Destination> {

}
