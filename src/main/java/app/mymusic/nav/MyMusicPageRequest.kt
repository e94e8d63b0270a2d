/*
 * Carries a page id plus the callbacks used for category selections and content clicks.
 */
package app.mymusic.nav

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.offlinedownload.MyMusicCategory

data class MyMusicPageRequest(
    @JvmField val pageId: String,
    val myMusicAction: Function2<Int, MyMusicCategory, Unit>,
    val contentClickAction: Function1<ContentItemClickedEvent, Unit>
)
