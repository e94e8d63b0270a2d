/*
 * Observable supplier of SessionState values, implemented by StatusFlowAdapter.
 */
package app.downloads.stop

import cast.state.SessionState
import app.core.function.ObservableSupplier

interface StatusFlowSource : ObservableSupplier<SessionState>
