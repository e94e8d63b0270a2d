/*
 * Serves the media browser tree to clients. onGetRoot admits only callers the searchRepository
 * predicate accepts. onLoadChildren answers the root from libraryRepository and resolves any other
 * id to a folder or group. That item's children come from playlistRepository when it already lists
 * items with that parent; otherwise they come from an asynchronous load cut to its first 700
 * items. Root lists and lists sent through sendItems are appended to recentItems, so later
 * requests can resolve ids from earlier answers. Streams subscribed at construction make clients
 * reload the root, and onDestroy disposes every subscription.
 */
package app.mediabrowser


import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidauto.ActionContract
import androidauto.ArtistItemContract
import androidauto.ArtistSectionsContract
import androidauto.ContentPreviewChildrenRequest
import androidauto.ItemListProvider
import androidauto.ContentPreviewChildrenItemsMapper
import androidauto.LoggedOutSource
import androidauto.PlaylistPagesContract
import androidauto.PlaylistSectionsContract
import app.cast.SessionSource
import app.media.session.SnapshotPredicate
import app.mediasession.IsKnownCallerRequest
import app.profile.flags.FlagListener
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleWithError
import app.settings.flag.BooleanSource
import app.sync3.ItemStream
import app.sync3.PresenceFlagGetter
import app.versioning.VersionCheck
import androidx.media.MediaBrowserServiceCompat
import logging.ErrorLogger
import android.auto.MediaItemConverter
import j9.MiscUtils
import mediaservice.MediaBrowserServiceBase
import mediaservice.MediaServiceCallback
import browser.BrowserItem
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LibraryMediaBrowser(
    internal val service: MediaBrowserServiceBase,

    private val libraryRepository: ItemListProvider,

    private val libraryMapper: ContentPreviewChildrenItemsMapper,

    private val context: Context,

    private val playlistRepository: PlaylistPagesContract,

    private val childrenLoader: PlaylistSectionsContract,

    private val settingsStore: ActionContract,

    private val recentRepository: ArtistSectionsContract,

    private val favoriteRepository: PresenceFlagGetter,

    private val networkMonitor: VersionCheck,

    private val offlineStore: ArtistItemContract,

    private val downloadRepository: LoggedOutSource,

    private val searchRepository: SnapshotPredicate,

    private val itemBuilder: BooleanSource,

    private val notifier: ItemStream,

    private val analytics: FlagListener
) : MediaServiceCallback {

    /**
     * Holds the two refresh subscriptions from init and every asynchronous child load until
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Searched by id before playlistRepository in onLoadChildren; being copy-on-write, a lookup
     * iterating it is not disturbed by appends from load callbacks.
     */
    private val recentItems = CopyOnWriteArrayList<BrowserItem>()

    init {
        MiscUtils.addDisposable(subscribeObservableOnMainThread(itemBuilder.build(), BooleanRefreshAction(this)), disposables)
        MiscUtils.addDisposable(subscribeObservableOnMainThread(notifier.build(), ConnectionRefreshAction(this)), disposables)
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // A caller the predicate rejects gets null, which refuses the connection; every accepted
        // caller gets the same root id, media_root_id.
        return if (searchRepository.apply(IsKnownCallerRequest(clientPackageName, clientUid))) {
            MediaBrowserServiceCompat.BrowserRoot("media_root_id", null)
        } else {
            null
        }
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The empty root is answered with null and skips the analytics call and all loading.
        if (parentId == "empty_root_id") {
            result.sendResult(null)
            return
        }

        analytics.run()
        val items = ArrayList<MediaBrowserCompat.MediaItem>()

        // The root branch is synchronous: the list is read, recorded and sent before returning, so
        // no detach is needed.
        if (parentId == "media_root_id") {
            // Root items
            val loadedItems = libraryRepository.get()
            // recentItems is only ever appended to, so every list sent adds its items again. The
            // lookup below takes the first match.
            recentItems.addAll(loadedItems)
            settingsStore.run()
            childrenLoader.accept(loadedItems)

            val mediaItems = loadedItems.map { MediaItemConverter.toMediaItem(it, context) }
            items.addAll(mediaItems)
            result.sendResult(items)
        } else {
            // detach() must come before any later sendResult; the early returns below send right
            // away, which is still allowed after detaching.
            result.detach()

            // While networkMonitor reports true, the answer is always the single offlineStore
            // item, whatever parentId was asked; with favoriteRepository false it is the single
            // downloadRepository item.
            if (networkMonitor.get()) {
                settingsStore.run()
                items.add(MediaItemConverter.toMediaItem(offlineStore.get(), context))
                result.sendResult(items)
                return
            }

            val isFavoritesEnabled = favoriteRepository.get()
            if (!isFavoritesEnabled) {
                settingsStore.run()
                items.add(MediaItemConverter.toMediaItem(downloadRepository.get(), context))
                result.sendResult(items)
                return
            }

            val currentRecent = recentItems.firstOrNull { it.id == parentId }
            val loadedItems = playlistRepository.get()
            // An item seen in any list sent wins over the playlist repository when both hold the id.
            val selectedItem = currentRecent ?: loadedItems.firstOrNull { it.id == parentId }

            // Folder case: children already listed under this id are sent as they are (no 700
            // cap); otherwise libraryMapper loads them from the folder's contentPreview.
            if (selectedItem is BrowserItem.Folder) {
                if (loadedItems.any { it.parentId == selectedItem.id }) {
                    sendItems(result, filterByParent(selectedItem.id, loadedItems))
                    return
                }
                // On error the still-empty items list is sent, so the detached result is always
                // completed. Example: a load of 1000 children sends the first 700.
                MiscUtils.addDisposable(
                    subscribeSingleWithError(
                        libraryMapper.map(ContentPreviewChildrenRequest(selectedItem.contentPreview, selectedItem.id)),
                        { children -> sendItems(result, children.take(700)) },
                        { e ->
                            ErrorLogger.logError(e)
                            result.sendResult(items)
                        }
                    ),
                    disposables
                )
            } else if (selectedItem is BrowserItem.Group) {
                // Group case mirrors the folder case, but caps the listed children at 700 too and,
                // when none are listed, subscribes to the group's own children Single.
                if (loadedItems.any { it.parentId == selectedItem.id }) {
                    sendItems(result, filterByParent(selectedItem.id, loadedItems).take(700))
                    return
                }
                MiscUtils.addDisposable(
                    subscribeSingleWithError(
                        selectedItem.children,
                        { children -> sendItems(result, children.take(700)) },
                        { e ->
                            ErrorLogger.logError(e)
                            result.sendResult(items)
                        }
                    ),
                    disposables
                )
            } else {
                // Other item types, or an id found nowhere, get an empty list; items is empty
                // here, so take(700) changes nothing.
                result.sendResult(items.take(700).toMutableList())
            }
        }
    }

    /**
     * Records the children in childrenLoader and recentItems before converting and sending them.
     */
    fun sendItems(result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>, children: List<BrowserItem>) {
        childrenLoader.accept(children)
        recentItems.addAll(children)
        val mediaItems = children.map { MediaItemConverter.toMediaItem(it, context) }
        // Recording comes before sendResult, so a client's follow-up request for one of these ids
        // can already resolve it from recentItems.
        result.sendResult(mediaItems.toMutableList())
    }

    override fun onDestroy() {
        // Disposing pending child loads means their callbacks never run, so those results are
        // never sent.
        disposables.clear()
    }

    override fun onRebind() {
    }

    override fun onCreate() {
    }

    override fun onTaskRemoved() {
    }

    override fun onStartCommand(startId: Int, intent: Intent?): Int? {
        return null
    }

    override fun onBind() {
    }

    companion object {
        /**
         * Keeps source order and returns a new list, empty when nothing matches. Example:
         * parentIds a, b, a filtered by a give the first and third items.
         */
        fun filterByParent(parentId: String, source: List<BrowserItem>): ArrayList<BrowserItem> {
            val result = ArrayList<BrowserItem>()
            for (item in source) {
                if (item.parentId == parentId) {
                    result.add(item)
                }
            }
            return result
        }
    }
}
