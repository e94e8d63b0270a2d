/*
 * Consumer interface for RemoteClientEvent values, implemented by AltStatusConsumerAdapter.
 */
package app.downloads.stop

import cast.state.RemoteClientEvent
import app.core.function.Consumer

interface AltStatusConsumer : Consumer<RemoteClientEvent>
