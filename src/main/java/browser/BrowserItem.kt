/*
 * Models the car media browser tree as a sealed hierarchy, so a when over an item can cover every
 * kind without an else branch. Each kind carries an id, parent id and title. Artist, cover and
 * icon default to null, and Folder does not override iconResId, so a folder's icon is always null.
 */
package browser

import app.core.function.CompletableFactory
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * One entry of the car's media browser tree: a Group lists its children, a Folder opens a content
 * preview, and a Playable runs its action when picked.
 */
sealed class BrowserItem {
    abstract val id: String
    /**
     * Defaults to null for groups and playables when no parent is given.
     */
    abstract val parentId: String?
    abstract val title: String
    open val artistName: String? = null
    open val coverUrl: String? = null
    open val iconResId: Int? = null

    class Group(
        override val id: String,
        override val parentId: String? = null,
        override val title: String,
        val children: Single<List<BrowserItem>>,
        override val artistName: String? = null,
        override val coverUrl: String? = null,
        override val iconResId: Int? = null
    ) : BrowserItem()

    class Folder(
        override val id: String,
        override val parentId: String?,
        override val title: String,
        override val artistName: String?,
        override val coverUrl: String?,
        val contentPreview: ContentPreview
    ) : BrowserItem()

    /**
     * isPlayable defaults to true and isDownloaded to false, so a playable built with only an id,
     * a title and an action counts as playable and not downloaded.
     */
    class Playable(
        override val id: String,
        override val parentId: String? = null,
        override val title: String,
        val action: CompletableFactory,
        override val artistName: String? = null,
        override val coverUrl: String? = null,
        override val iconResId: Int? = null,
        val isPlayable: Boolean = true,
        val isDownloaded: Boolean = false
    ) : BrowserItem()
}
