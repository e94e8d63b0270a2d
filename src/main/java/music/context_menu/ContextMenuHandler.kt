/*
 * While the activity is resumed, listens for context-menu open events and shows a
 * ContextMenuFragment for the event's content preview when that kind of content supports a menu.
 * Plain previews are checked and shown at once; MixedContent is first resolved by
 * MixedContentPreviewUseCase into an Optional concrete preview, and the same check runs on that
 * result before showing. The open-event subscription lives in a CompositeDisposable that onResume
 * fills and onPause and onDestroy clear, so events while paused are not handled here.
 */
package music.context_menu

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import music.content_api.contentItem.chart.domain.model.ChartType
import app.calveza.QueueEventSupplier
import app.mixedcontent.MixedContentPreviewUseCase
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import content.ContentType
import contextmenu.ContextMenuFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Optional
import logging.logDeveloperError
import music.content_api.contentItem.ContentPreview
import rxutils.addTo

/**
 * Handler used to show the context menu when the context menu open use case emits a value
 */
class ContextMenuHandler(
    private val activity: BaseActivity,
    private val observeContextMenuOpenUseCase: QueueEventSupplier,
    private val getContentPreviewItemFromMixedContentUseCase: MixedContentPreviewUseCase,
) : ActivityPlugin {

    /**
     * clear disposes the held subscriptions but keeps the container usable, which lets each
     * onResume add a fresh one.
     */
    private val disposables = CompositeDisposable()

    override fun onResume() {
        // Captured once per resume and reused by every event handled by this subscription.
        val fragmentManager = activity.supportFragmentManager

        // Each resume adds one subscription, so this relies on onPause clearing the previous one
        // first; two resumes without a pause would show each menu twice.
        observeContextMenuOpenUseCase.build().subscribeObservableOnMainThread { contextMenuShowEvent ->
            val contentPreviewItem = contextMenuShowEvent.contentPreview
            val menuType = contextMenuShowEvent.contextMenuType
            when (contentPreviewItem) {
                is ContentPreview.MixedContent -> {
                    // Yields an Optional concrete preview, empty when the mixed item cannot be
                    // resolved.
                    val single = getContentPreviewItemFromMixedContentUseCase.map(contentPreviewItem)
                    val contextMenuFragmentSingle = single.map { contentPreviewOptional ->
                        val contextMenuFragment =
                            if (contentPreviewOptional.isPresent && contentPreviewOptional.get().supportsContextMenu()) {
                                ContextMenuFragment().also {
                                    it.contentPreview = contentPreviewOptional.get()
                                    it.menuType = menuType
                                }
                            } else {
                                null
                            }
                        // RxJava 3 does not allow null emissions, so the no-menu case, an empty
                        // result or an unsupported kind, travels as an empty Optional.
                        Optional.ofNullable(contextMenuFragment)
                    }
                    // Shows the fragment only if one was built; an empty Optional ends the event
                    // silently.
                    subscribeSingleOnMainThread(contextMenuFragmentSingle) { contextMenuFragment ->
                        contextMenuFragment.ifPresent {
                            it.show(fragmentManager, CONTEXT_MENU_TAG)
                        }
                    }
                }

                else -> {
                    // Non-mixed previews skip the lookup and are shown synchronously inside the
                    // event handler.
                    if (contentPreviewItem.supportsContextMenu()) {
                        ContextMenuFragment().also {
                            it.contentPreview = contentPreviewItem
                            it.menuType = menuType
                        }.show(fragmentManager, CONTEXT_MENU_TAG)
                    }
                }
            }
        }.addTo(disposables)
    }

    override fun onPause() {
        // Stops listening for open events while the activity is not in the foreground.
        disposables.clear()
    }

    override fun onDestroy() {
        // Clearing an already-empty container does nothing, so this is harmless after onPause and
        // covers teardown either way.
        disposables.clear()
    }

    /**
     * Tracks, albums, artists, ZenvoTor, playlists, own playlists and favourite albums always get
     * a menu; a Recommendation only when its link is a Track and a Chart only when it is a TRACK
     * chart; every other kind gets none. For example, a Recommendation whose link is an Album
     * returns false and no fragment is shown.
     */
    private fun ContentPreview.supportsContextMenu(): Boolean {
        when (this) {
            is ContentPreview.Track -> {
                return true
            }

            is ContentPreview.Album -> {
                return true
            }

            is ContentPreview.Artist -> {
                return true
            }

            is ContentPreview.ZenvoTor -> {
                return true
            }

            is ContentPreview.Recommendation -> {
                return contentLink.contentType == ContentType.Track
            }

            is ContentPreview.Chart -> {
                return contentLink.chartType == ChartType.TRACK
            }

            is ContentPreview.Playlist -> {
                return true
            }

            is ContentPreview.MyPlaylist -> {
                return true
            }

            is ContentPreview.FavouriteAlbum -> {
                return true
            }

            is ContentPreview.Banner -> {
                return false
            }

            is ContentPreview.LayoutPage -> {
                return false
            }

            is ContentPreview.LayoutPageItem -> {
                return false
            }

            is ContentPreview.ZenvoTorCategory -> {
                return false
            }

            is ContentPreview.MixedContent -> {
                // Reached only if resolving a MixedContent returned another MixedContent; it logs
                // a developer error and returns false so no menu appears.
                logDeveloperError(
                    IllegalStateException("This method is used when unwrapping a MixedContent - why is it still a MixedContent?? "),
                    false,
                )
                return false
            }

            is ContentPreview.RalriNor -> {
                return false
            }

            is ContentPreview.RalriNorCategory -> {
                return false
            }

            is ContentPreview.BelroFen -> {
                return false
            }

            is ContentPreview.RenbeTo -> {
                return false
            }

            is ContentPreview.Statistics -> {
                return false
            }

            is ContentPreview.ZenvaLix -> {
                return false
            }
        }
    }

    companion object {
        /**
         * Both show paths use this tag, so the fragment can be found again in the FragmentManager
         * by findFragmentByTag.
         */
        private const val CONTEXT_MENU_TAG = "ContextMenuSheetFragment"
    }
}
