/*
 * Splits each of three bus-backed channels into a sending interface and an observing interface.
 * Code that only emits never holds the observable, and code that only observes cannot send. Each
 * implementation forwards straight to its bus, with no buffering or filtering of its own.
 */
package app.calveza

import app.contentevents.ContextOptionClickedBus
import app.contentevents.PlaybackEventBus
import app.contentevents.QueueEventBus
import content.contextmenu.ContentContextMenu
import content.contextmenu.SortBottomSheetEvent
import io.reactivex.rxjava3.core.Observable

// The context menu's three event streams: an option tapped, a sheet to close (SortBottomSheetEvent)
// and a menu to open (ContentContextMenu). Consumers send into the app-wide bus, suppliers observe it.

interface ContextOptionClickedConsumer { fun accept(event: ContextOptionClickedEvent) }
interface ContextOptionClickedSupplier { fun build(): Observable<ContextOptionClickedEvent> }
interface PlaybackEventConsumer { fun accept(event: SortBottomSheetEvent) }
interface PlaybackEventSupplier { fun build(): Observable<SortBottomSheetEvent> }
/**
 * send is only another name for accept, so callers typed as the generic Consumer and callers typed
 * as this interface reach the same bus.
 */
interface QueueEventConsumer : app.core.function.Consumer<ContentContextMenu> { fun send(menu: ContentContextMenu) = accept(menu) }
interface QueueEventSupplier { fun build(): Observable<ContentContextMenu> }

/**
 * The accept override returns what bus.send returns, so it compiles only while send returns Unit.
 */
class ContextOptionClickHandler(private val bus: ContextOptionClickedBus) : ContextOptionClickedConsumer {
    override fun accept(event: ContextOptionClickedEvent) = bus.send(event)
}

class ContextOptionClickedSupplierImpl(private val bus: ContextOptionClickedBus) : ContextOptionClickedSupplier {
    /**
     * Each build call hands back the bus's stream, so what a new subscriber sees of earlier events
     * is decided by the bus.
     */
    override fun build() = bus.events()
}

class PlaybackEventHandler(private val bus: PlaybackEventBus) : PlaybackEventConsumer {
    override fun accept(event: SortBottomSheetEvent) = bus.send(event)
}

class PlaybackEventSupplierImpl(private val bus: PlaybackEventBus) : PlaybackEventSupplier {
    override fun build() = bus.events()
}

class QueueEventHandler(private val bus: QueueEventBus) : QueueEventConsumer {
    override fun accept(event: ContentContextMenu) = bus.send(event)
}

class QueueEventSupplierImpl(private val bus: QueueEventBus) : QueueEventSupplier {
    override fun build() = bus.events()
}
