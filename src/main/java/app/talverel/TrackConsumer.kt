/*
 * Declares a consumer type that accepts context-option click events.
 */
package app.talverel

import app.calveza.ContextOptionClickedEvent
import app.core.function.Consumer

interface TrackConsumer : Consumer<ContextOptionClickedEvent>
