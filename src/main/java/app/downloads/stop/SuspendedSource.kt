/*
 * Observable supplier of TransferState values, implemented by SuspendedFlowSource.
 */
package app.downloads.stop

import cast.state.TransferState
import app.core.function.ObservableSupplier

interface SuspendedSource : ObservableSupplier<TransferState>
