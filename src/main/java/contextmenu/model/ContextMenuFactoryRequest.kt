/*
 * Carries every input createMenu reads. playbackSession decides whether queue items survive, and
 * priorityLaneHasItems picks the play action.
 */
package contextmenu.model

import app.session.model.Session
import music.content_api.contentItem.ContentPreview

data class ContextMenuFactoryRequest(
    val contentPreview: ContentPreview,
    val contextMenuType: ContextMenuType,
    val isFavourite: Boolean,
    val isDownloaded: Boolean,
    val priorityLaneHasItems: Boolean,
    val isLyricsAvailable: Boolean,
    val playbackSession: Session
)
