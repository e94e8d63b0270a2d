/*
 * Turns any content preview into the header item shown at the top of a context menu.
 */
package app.contentcard

import android.content.Context
import contextmenu.model.ContextOptionHeaderItem
import music.content_api.contentItem.ContentPreview

interface ContentCardMapper {
    fun createCard(
        contentPreview: ContentPreview,
        context: Context
    ): ContextOptionHeaderItem
}
