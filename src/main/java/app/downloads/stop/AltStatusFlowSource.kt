/*
 * Observable supplier of RemoteClientEvent values, implemented by AltFlowSource.
 */
package app.downloads.stop

import cast.state.RemoteClientEvent
import app.core.function.ObservableSupplier

interface AltStatusFlowSource : ObservableSupplier<RemoteClientEvent>
