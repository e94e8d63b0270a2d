/*
 * Derives display titles for playback sessions from their content. Collection sessions go through
 * contentLinkTitle, which prefers the parent link's title and otherwise falls back to a localized
 * string chosen by the root parent type. Other session kinds read a title directly, and an empty
 * session gets an empty string.
 */
package app.playback.titles

import android.content.Context
import app.session.model.Session
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class DefaultPlaybackTitles(
    private val context: Context,
) : PlaybackTitles {
    override fun titleFor(session: Session): String {
        return when (session) {
            is Session.CollectionSession -> contentLinkTitle(session.contentLink)
            is Session.RalriNorSession -> session.ralriNorLink.title
            is Session.ZenvoTorSession -> session.zenvoTor.preview.contentLink.title
            is Session.EmptySession -> ""
        }
    }

    override fun contentLinkTitle(contentLink: ContentLink): String {
        // A missing parent and a parent with an empty title take the same fallback; for example, a
        // parent titled "" under FAVORITES yields the Favorites string.
        return contentLink.parentLink?.let {
            it.title.ifEmpty {
                rootParentTitle(contentLink.rootParentType)
            }
        } ?: rootParentTitle(contentLink.rootParentType)
    }

    private fun rootParentTitle(type: RootParentType): String {
        return when (type) {
            RootParentType.NONE -> ""
            RootParentType.PERSONAL -> ""
            RootParentType.ROOT -> context.getString(R.string.NavBarFrontPage)
            RootParentType.FAVORITES -> context.getString(R.string.Favorites)
            RootParentType.SEARCH -> context.getString(R.string.Search)
            RootParentType.HISTORY -> context.getString(R.string.SettingsWeldaVikTitle)
            else -> ""
        }
    }
}
