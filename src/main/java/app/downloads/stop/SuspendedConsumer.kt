/*
 * Consumer interface for TransferState values, implemented by SuspendedConsumerAdapter.
 */
package app.downloads.stop

import cast.state.TransferState
import app.core.function.Consumer

interface SuspendedConsumer : Consumer<TransferState>
