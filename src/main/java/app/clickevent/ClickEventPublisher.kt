package app.clickevent

import music.page_ui.content_click.bus.ContentItemClickedEvent

/** Takes the content items' click events (a tap, a long press or a context menu tap on an item) to whoever handles them. */
interface ClickEventPublisher {
    fun publish(event: ContentItemClickedEvent)
}
