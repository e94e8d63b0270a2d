/*
 * Marks a consumer of navigation destinations for the playback state flow.
 */
package playback.state2

import app.core.function.Consumer
import ui.navigation.Destination

interface ActionConsumer : Consumer<Destination>
