/*
 * Callback contract that receives one click event per call.
 */
package app.contentitem.click

import music.page_ui.content_click.bus.ContentItemClickedEvent

interface ContentItemClickListener {

  fun onContentItemClicked(event: ContentItemClickedEvent)
}
