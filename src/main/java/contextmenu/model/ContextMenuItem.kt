/*
 * One menu entry as built by ContextMenuFactory.createItem. It holds the preview and action it
 * targets, string and drawable resource ids for its label and icon, and the factory's two
 * consumers.
 */
package contextmenu.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.calveza.ContextOptionClickedConsumer
import app.calveza.PlaybackEventConsumer
import contextoptions.ContextOptionItem
import music.content_api.contentItem.ContentPreview

class ContextMenuItem(
    val clickedUseCase: ContextOptionClickedConsumer,
    val closeUseCase: PlaybackEventConsumer,
    @JvmField val contentPreview: ContentPreview,
    val action: ContextMenuAction,
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int
) : ContextOptionItem
