/*
 * Forwards each content click event to the contentClickAction of the request it was built with.
 */
package app.mymusic.nav

import music.page_ui.content_click.bus.ContentItemClickedEvent

internal class ContentEventForwarder(private val request: MyMusicPageRequest) :
    Function1<ContentItemClickedEvent, Unit> {

    override fun invoke(event: ContentItemClickedEvent) {
        request.contentClickAction(event)
    }
}
