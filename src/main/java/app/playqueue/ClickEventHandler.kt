/*
 * Consumer contract for ClickEvent values, called by QueueTrackItem.onClick when a row is tapped.
 */
package app.playqueue

import app.core.function.Consumer
import app.wrappers.ClickEvent

interface ClickEventHandler : Consumer<ClickEvent>
