/*
 * Builds the ordered list of context menu items for a content preview. createMenu first asks
 * whether the preview is a track, then branches on the menu type or the preview subtype. Along the
 * way it reads offline mode, subscription availability, and the favourite and download flags.
 * Shared helpers such as buildTrackMenu, buildPlaylistMenu and playItem assemble the common
 * layouts. Every item comes from createItem, which attaches its action's title and icon and the
 * two consumers the factory was given. As a last step, queue actions are removed unless the
 * playback session is a collection or empty session.
 */
package contextmenu.model

import app.calveza.ContextOptionClickedConsumer
import app.calveza.PlaybackEventConsumer
import app.session.model.Session
import app.sync3.PresenceFlagGetter
import music.content_api.contentItem.chart.domain.model.ChartType
import com.e247.telmore.R
import content.ContentType
import contextmenu.model.ContextMenuAction.*
import contextmenu.model.ContextMenuType.*
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.settings_api.data.SettingsConstant.OfflineMode
import music.settings_api.data.SettingsConstant.OfflineMode.Mode
import app.settings.usecase.SettingValueSource

/**
 * clickedUseCase and closeUseCase are handed unchanged to every item. settings is read on each
 * lyrics or chart decision, unlike offline mode.
 */
class ContextMenuFactory(
    val clickedUseCase: ContextOptionClickedConsumer,
    val closeUseCase: PlaybackEventConsumer,
    val offlineMode: SettingValueSource<Mode>,
    val settings: PresenceFlagGetter
) : ContextMenuProvider {

    /**
     * Evaluated once when the factory is constructed, so a later change to the offline mode
     * setting is not seen by this instance. Every offline branch below reads this value.
     */
    val isOfflineMode = offlineMode.get(OfflineMode) == Mode.ON

    /**
     * Each branch assigns the val items exactly once, and the session filter then runs on the
     * result. Preview types with no matching branch yield an empty list.
     */
    override fun createMenu(request: ContextMenuFactoryRequest): List<ContextMenuItem> {
        val isTrack = request.contentPreview is ContentPreview.Track
        val data = request.contentPreview
        val type = request.contextMenuType
        val isFavourite = request.isFavourite
        val isDownloaded = request.isDownloaded

        val items: List<ContextMenuItem>

        // Track previews branch on menu type. All other previews branch on their subtype and
        // ignore the menu type, except for the offline playlist check under MyPlaylist.
        if (isTrack) {
            when (type) {
                MENU_FOR_TRACK_IN_PLAYLIST -> {
                    // This cast cannot fail because isTrack was checked, and it smart-casts data
                    // for the extension calls below.
                    data as ContentPreview.Track
                    val playItem = playItem(request)
                    // Offline mode is checked before subscription availability here, the reverse
                    // of buildTrackMenu. An unavailable track offline therefore gets play and
                    // play-last items, where buildTrackMenu would give only the favourite item.
                    items = when {
                        isOfflineMode -> listOf(playItem, data.asPlayLast())
                        // An unavailable track online keeps only the remove-from-playlist item.
                        !data.availableInSubscription -> listOf(data.forTrackInPlaylist())
                        else -> {
                            val menuItems = arrayListOf(
                                data.forTrackInPlaylist(),
                                favoriteItem(data, isFavourite),
                                data.forPlaylist(),
                                playItem,
                                data.asPlayLast()
                            )
                            // Lyrics go between the queue items and the navigation items. They are
                            // added only when both the settings flag and the request's lyrics flag
                            // are true.
                            val showLyrics = createIfAllowedAndAvailable(request, data)
                            if (showLyrics != null) {
                                menuItems.add(showLyrics)
                            }
                            menuItems.addAll(
                                listOf(
                                    data.goToArtist(),
                                    data.goToAlbum(),
                                    data.goToRadio(),
                                    data.share()
                                )
                            )
                            menuItems
                        }
                    }
                }
                // Live radio ignores subscription availability and never offers lyrics. Online, it
                // gets the playlist-track menu without the remove item.
                MENU_FOR_LIVE_RADIO -> {
                    data as ContentPreview.Track
                    val playItem = playItem(request)
                    items = if (isOfflineMode) {
                        listOf(playItem, data.asPlayLast())
                    } else {
                        listOf(
                            favoriteItem(data, isFavourite),
                            data.forPlaylist(),
                            playItem,
                            data.asPlayLast(),
                            data.goToArtist(),
                            data.goToAlbum(),
                            data.goToRadio(),
                            data.share()
                        )
                    }
                }
                // Block menus and all other track menu types share buildTrackMenu, which drops
                // go-to-artist on the artist page type and go-to-album on the album page type.
                MENU_FOR_BLOCK -> items = buildTrackMenu(request)
                else                   -> items = buildTrackMenu(request)
            }
        } else {
            when (data) {
                is ContentPreview.Album      -> {
                    // Unavailability takes precedence over offline mode, so an unavailable album
                    // shows only the favourite toggle, even offline.
                    items = when {
                        !data.availableInSubscription
                        -> listOf(favoriteItem(data, isFavourite))
                        isOfflineMode
                        -> {
                            val playItem = playItem(request)
                            // An album that is already downloaded offers removal instead of
                            // download.
                            val downloadItem =
                                if (isDownloaded) data.removeDownload() else data.download()
                            listOf(
                                playItem,
                                data.asPlayLast(),
                                downloadItem
                            )
                        }
                        else
                        -> {
                            val playItem = playItem(request)
                            val downloadItem =
                                if (isDownloaded) data.removeDownload() else data.download()
                            listOf(
                                favoriteItem(data, isFavourite),
                                data.forPlaylist(),
                                playItem,
                                data.asPlayLast(),
                                data.goToArtist(),
                                downloadItem,
                                data.share()
                            )
                        }
                    }
                }
                is ContentPreview.Playlist   -> {
                    // Shares its layout with the favourite MyPlaylist through buildPlaylistMenu.
                    items = buildPlaylistMenu(request)
                }
                is ContentPreview.Artist     -> {
                    // Artists get no queue items, so the session filter never changes this list.
                    items = listOf(
                        favoriteItem(data, isFavourite),
                        data.goToRadio(),
                        data.share()
                    )
                }
                is ContentPreview.Recommendation -> {
                    // playItem is built before the content type check but is used only for
                    // recommendations of artist content. Every other content type yields an empty
                    // list.
                    val playItem = playItem(request)
                    items = when (data.contentLink.contentType) {
                        ContentType.Artist     -> listOf(
                            data.forPlaylist(),
                            playItem,
                            data.asPlayLast()
                        )
                        else                   -> emptyList<ContextMenuItem>()
                    }
                }
                is ContentPreview.Chart      -> {
                    // Built every time but kept only for the InOurOpinion chart type, with
                    // add-to-playlist appended only when the settings flag is true. Example: with
                    // the flag false, an InOurOpinion chart in a collection session gives play
                    // next or priority, then play last.
                    val menuItems = arrayListOf(playItem(request), data.asPlayLast())

                    if (settings.get()) {
                        menuItems.add(data.forPlaylist())
                    }

                    items = when {
                        data.contentLink.chartType == ChartType.InOurOpinion -> menuItems
                        else -> emptyList()
                    }
                }
                is ContentPreview.MyPlaylist -> {
                    // The favourite MyPlaylist reuses the regular playlist menu, while the other
                    // types build an owner menu with a visibility toggle, edit and delete.
                    if (data.type == MyPlaylistType.FAVOURITE) {
                        items = buildPlaylistMenu(request)
                    } else {
                        val menuItems = arrayListOf(data.forPlaylist())
                        // OWN_PRIVATE offers making the playlist public, and every other
                        // non-favourite type offers making it private.
                        if (data.type == MyPlaylistType.OWN_PRIVATE) menuItems.add(
                            data.makePublicPlaylist()
                        ) else menuItems.add(data.makePrivatePlaylist())

                        val downloadItem =
                            if (isDownloaded) data.removeDownload() else data.download()
                        val playItem = playItem(request)

                        // Edit is left out on the offline playlist menu type.
                        if (type != MENU_FOR_OFFLINE_PLAYLIST) {
                            menuItems.add(data.editPlaylist())
                        }

                        // Offline mode discards the items gathered so far (add to playlist,
                        // visibility toggle, edit) and keeps only the queue and download items.
                        if (isOfflineMode) {
                            items = listOf(
                                playItem,
                                data.asPlayLast(),
                                downloadItem
                            )
                        } else {
                            menuItems.addAll(
                                listOf(
                                    playItem,
                                    data.asPlayLast(),
                                    downloadItem
                                )
                            )
                            // Only OWN_PRIVATE skips share. Example: an online OWN_PRIVATE
                            // playlist, not downloaded, outside the offline menu type, gives add
                            // to playlist, make public, edit, play next or priority, play last,
                            // download and delete.
                            if (data.type != MyPlaylistType.OWN_PRIVATE) {
                                menuItems.add(data.share())
                            }
                            menuItems.add(data.deletePlaylist())
                            items = menuItems
                        }
                    }
                }
                is ContentPreview.ZenvoTor  -> {
                    items = listOf(data.share())
                }
                else                             -> {
                    items = emptyList()
                }
            }
        }

        // Queue actions are only offered for collection or empty playback sessions
        return if (request.playbackSession is Session.CollectionSession || request.playbackSession is Session.EmptySession) {
            items
        } else {
            // Removes both play item variants and play last. Example: an offline track in a
            // playlist menu under any other session type ends up as an empty list.
            items.filter { it.action != PlayAsNext && it.action != PlayAsPriority && it.action != ContextMenuAction.PlayAsLast }
        }
    }

    /**
     * The cast assumes a Track preview, and any other type throws ClassCastException. Calling this
     * directly skips the session filter that createMenu applies. Availability is checked before
     * offline mode.
     */
    fun buildTrackMenu(request: ContextMenuFactoryRequest): List<ContextMenuItem> {
        val data = request.contentPreview as ContentPreview.Track
        val playItem = playItem(request)
        val isFavourite = request.isFavourite
        val items = when {
            !data.availableInSubscription -> {
                listOf(favoriteItem(data, isFavourite))
            }
            isOfflineMode -> {
                listOf(
                    playItem,
                    data.asPlayLast()
                )
            }
            else -> {
                val showLyrics = createIfAllowedAndAvailable(request, data)

                val data1 = arrayListOf(
                    favoriteItem(data, isFavourite),
                    data.forPlaylist(), playItem, data.asPlayLast()
                )

                if (showLyrics != null) {
                    data1.add(showLyrics)
                }

                // Example: on the album page type, online with lyrics allowed, the menu is
                // favourite, add to playlist, play, play last, lyrics, artist, radio, share, with
                // no album item.
                if (request.contextMenuType != MENU_FOR_TRACK_IN_ARTIST_PAGE) {
                    data1.add(data.goToArtist())
                }

                if (request.contextMenuType != MENU_FOR_TRACK_IN_ALBUM_PAGE) {
                    data1.add(data.goToAlbum())
                }

                data1.addAll(
                    listOf(
                        data.goToRadio(),
                        data.share()
                    )
                )

                data1
            }
        }
        return items
    }

    /**
     * Returns the lyrics item only when the settings flag and isLyricsAvailable are both true.
     * Otherwise it returns null, which callers skip.
     */
    private fun createIfAllowedAndAvailable(
        request: ContextMenuFactoryRequest,
        data: ContentPreview.Track
    ): ContextMenuItem? {
        val settingsInProgress = settings.get()
        val isLyricsAvailable = request.isLyricsAvailable

        return if (settingsInProgress && isLyricsAvailable) {
            data.showLyrics()
        } else {
            null
        }
    }

    /**
     * Accepts any ContentPreview and does not check subscription availability. The download item
     * follows isDownloaded and appears both online and offline.
     */
    fun buildPlaylistMenu(request: ContextMenuFactoryRequest): List<ContextMenuItem> {
        val data = request.contentPreview
        val playItem = playItem(request)
        val downloadItem = if (request.isDownloaded) data.removeDownload() else data.download()

        val items = when {
            isOfflineMode -> listOf(
                playItem,
                data.asPlayLast(),
                downloadItem
            )
            else -> listOf(
                favoriteItem(data, request.isFavourite),
                data.forPlaylist(),
                playItem,
                data.asPlayLast(),
                downloadItem,
                data.share()
            )
        }
        return items
    }

    /**
     * A true isFavourite yields the remove item and false yields the add item, so the menu always
     * offers the opposite of the current state.
     */
    fun favoriteItem(data: ContentPreview, isFavourite: Boolean): ContextMenuItem {
        return if (isFavourite) {
            data.removeFavourite()
        } else {
            data.addFavourite()
        }
    }

    private fun ContentPreview.addFavourite(): ContextMenuItem {
        return createItem(this, AddToFavorite)
    }

    private fun ContentPreview.removeFavourite(): ContextMenuItem {
        return createItem(this, RemoveFromFavorite)
    }

    /**
     * Despite the name, this produces the RemoveTrackFromPlaylist action.
     */
    private fun ContentPreview.forTrackInPlaylist(): ContextMenuItem {
        return createItem(this, RemoveTrackFromPlaylist)
    }

    private fun ContentPreview.forPlaylist(): ContextMenuItem {
        return createItem(this, AddToPlaylist)
    }

    private fun ContentPreview.share(): ContextMenuItem {
        return createItem(this, Share)
    }

    /**
     * A non-empty priority lane makes the play item PlayAsPriority, otherwise it is PlayAsNext.
     * Only one of the two appears in any menu.
     */
    fun playItem(request: ContextMenuFactoryRequest): ContextMenuItem = when {
        request.priorityLaneHasItems -> request.contentPreview.asPriority()
        else -> request.contentPreview.asNext()
    }

    private fun ContentPreview.asNext(): ContextMenuItem {
        return createItem(this, PlayAsNext)
    }

    private fun ContentPreview.asPriority(): ContextMenuItem {
        return createItem(this, PlayAsPriority)
    }

    private fun ContentPreview.asPlayLast(): ContextMenuItem {
        return createItem(this, ContextMenuAction.PlayAsLast)
    }

    private fun ContentPreview.goToArtist(): ContextMenuItem {
        return createItem(this, GoToArtist)
    }

    private fun ContentPreview.goToAlbum(): ContextMenuItem {
        return createItem(this, GoToAlbum)
    }

    private fun ContentPreview.goToRadio(): ContextMenuItem {
        return createItem(this, GoToRadio)
    }

    private fun ContentPreview.download(): ContextMenuItem {
        return createItem(this, Download)
    }

    private fun ContentPreview.removeDownload(): ContextMenuItem {
        return createItem(this, RemoveFromDownload)
    }

    private fun ContentPreview.makePublicPlaylist(): ContextMenuItem {
        return createItem(this, MakePublicPlaylist)
    }

    private fun ContentPreview.makePrivatePlaylist(): ContextMenuItem {
        return createItem(this, MakePrivatePlaylist)
    }

    private fun ContentPreview.editPlaylist(): ContextMenuItem {
        return createItem(this, EditPlaylist)
    }

    private fun ContentPreview.deletePlaylist(): ContextMenuItem {
        return createItem(this, DeletePlaylist)
    }

    private fun ContentPreview.showLyrics(): ContextMenuItem {
        return createItem(this, ShowLyrics)
    }

    /**
     * Every item receives the factory's two consumers along with the preview and action. The
     * string and drawable ids come from getTitleIconPair.
     */
    fun createItem(
        contentPreview: ContentPreview,
        action: ContextMenuAction
    ): ContextMenuItem {
        val (titleResId, iconResId) = action.getTitleIconPair()
        return ContextMenuItem(
            clickedUseCase,
            closeUseCase,
            contentPreview,
            action,
            titleResId,
            iconResId
        )
    }

    /**
     * The when is an expression with no else branch, so it must cover every ContextMenuAction, and
     * a new action will not compile until it is mapped here. PlayAsNext shares its icon with
     * PlayAsPriority, and DeletePlaylist shares its icon with RemoveTrackFromPlaylist.
     */
    private fun ContextMenuAction.getTitleIconPair(): Pair<Int, Int> {
        return when (this) {
            AddToFavorite        -> Pair(R.string.ContextOptionAddToMyMusic, R.drawable.icon_favorite_unfilled)
            AddToPlaylist        -> Pair(R.string.ContextOptionAddToPlaylist, R.drawable.icon_add_to_playlist)
            PlayAsNext           -> Pair(R.string.QueuePlayAsNext, R.drawable.icon_play_as_priority)
            PlayAsPriority       -> Pair(R.string.QueuePlayAsPriority, R.drawable.icon_play_as_priority)
            ContextMenuAction.PlayAsLast    -> Pair(R.string.QueuePlayAsLast, R.drawable.icon_play_as_last)
            GoToArtist           -> Pair(R.string.ContextOptionGoToArtist, R.drawable.icon_artist)
            GoToAlbum            -> Pair(R.string.ContextOptionGoToAlbum, R.drawable.icon_albums)
            GoToRadio            -> Pair(R.string.ContextOptionStartRadio, R.drawable.icon_artist_radio)
            Download             -> Pair(R.string.ContextOptionDownload, R.drawable.icon_download)
            RemoveFromDownload   -> Pair(R.string.ContextOptionRemoveFromDownload, R.drawable.icon_download_on)
            Share                -> Pair(R.string.ContextOptionShare, R.drawable.icon_share)
            MakePublicPlaylist   -> Pair(R.string.ContextOptionMakePlaylistPublic, R.drawable.icon_public)
            MakePrivatePlaylist  -> Pair(R.string.ContextOptionMakePrivate, R.drawable.icon_private)
            EditPlaylist         -> Pair(R.string.ContextOptionEditPlaylist, R.drawable.icon_edit_playlist)
            DeletePlaylist       -> Pair(R.string.ContextOptionDeletePlaylist, R.drawable.icon_trash)
            RemoveTrackFromPlaylist -> Pair(
                R.string.ContextOptionRemoveFromPlaylist,
                R.drawable.icon_trash
            )
            RemoveFromFavorite   -> Pair(R.string.ContextOptionRemoveFromMyMusic, R.drawable.icon_favorites_active)
            ShowLyrics           -> Pair(R.string.ContextOptionShowLyrics, R.drawable.icon_lyrics)
        }
    }
}
