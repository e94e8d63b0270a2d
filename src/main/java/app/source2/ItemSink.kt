/*
 * Declares a Consumer of QueueAction values, the write-side counterpart of ItemProvider.
 */
package app.source2

import app.core.function.Consumer
import music.player.state.QueueAction

interface ItemSink : Consumer<QueueAction>
