package app.contentitem.click

import app.contentitem.event.ContentItemClickedEvent

/**
 * ContentClickHandler forwards every click event it receives to this listener.
 */
interface ContentItemClickListener {

  fun onContentItemClicked(event: ContentItemClickedEvent)
}
