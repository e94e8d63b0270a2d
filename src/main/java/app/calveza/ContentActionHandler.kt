/*
 * Turns a clicked context-menu option into a Completable that acts on the option's content
 * preview, passing the event's analytics breadcrumb along to most collaborators. execute first
 * applies a presence gate to favouriting, sharing and downloading, then dispatches on the action
 * through a when expression. Navigation, sharing and playlist-adding are wrapped in
 * Completable.fromAction, so they run only on subscription. The gate's notifier and the error
 * logging for wrong content run as soon as execute is called. Preview types that a branch does not
 * handle either complete without effect or fail, depending on the branch.
 */
package app.calveza

import app.playqueue.addtracks.AddTracksWithToastUseCase
import app.playlists.mine.MyPlaylistSingleFactory as UpdatePlaylistVisibility
import app.playlist.ops.PlaylistVisibility
import app.favourites2.AddContentItemToFavouriteFlow as AddContentItemToFavourite
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker as RemoveFavouriteUseCase
import app.favourites2.ShareRequestConsumer as UpdateRecentSearchListener
import model.ShareRequest
import app.contentnavigation.NavigateToContentPageUseCase
import app.events.ParentPage
import app.offlinedownload.DownloadToggleRequest
import app.offlinedownload.DownloadToggleUseCase
import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import app.sync3.Trigger as PlayerPresenceNotifier
import app.sync3.PresenceFlagGetter as UserPresenceInfo
import logging.ErrorLogger
import tracks.GetTracksFromPageRequest
import playlist2.PlaylistDeleter as DeletePlaylistFromRepositories
import contextmenu.model.ContextMenuAction
import app.lyrics.ContextMenuOptionNotifier
import lyrics.LyricRequest
import addtoqueue.AddToQueueMode
import addtoqueue.AddTracksRequest
import music.content_ui.edit_playlist.PlaylistObserver as PlaylistEditor
import app.resources.CalveZaResourceProvider
import extensions.toCompletable
import contextmenu.model.ContextMenuAction.*
import app.session.UserSessionInfo
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.content_ui.navigation.NavigateToContentPageRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class ContentActionHandler @Inject constructor(
    val playbackQueue: AddTracksWithToastUseCase,
    val contentLoader: ContentPlayableSource,
    val libraryAction: AddContentItemToFavourite,
    val albumAction: RemoveFavouriteUseCase,
    val navigator: NavigateToContentPageUseCase,
    val resourceProvider: CalveZaResourceProvider,
    val userSession: UserSessionInfo,
    val playlistEditor: PlaylistEditor,
    val libraryActions: DownloadToggleUseCase,
    val playlistVisibility: UpdatePlaylistVisibility,
    val favoritePlaylists: DeletePlaylistFromRepositories,
    val flags: UserPresenceInfo,
    val playerHost: PlayerPresenceNotifier,
    val recentItems: UpdateRecentSearchListener,
    val contextMenu: ContextMenuOptionNotifier,
    @JvmField val eventDispatcher: signals.SignalDispatcher<signals.ContextOptionSignal> = signals.SignalDispatcher()
): ContextOptionClickedFactory {
    /**
     * Because the when is used as an expression without an else, it must cover every
     * ContextMenuAction, so a new action needs a branch here. RemoveTrackFromPlaylist, and
     * DeletePlaylist given the wrong content, throw from execute itself instead of returning an
     * error Completable.
     */
    override fun execute(params:  ContextOptionClickedEvent):Completable{
        // These actions need a present user; otherwise the presence notifier is triggered and nothing else happens
        if(params.contextOption.action in
            listOf(AddToFavorite, Share, Download)){
            // playerHost.run() fires when execute is called, not on subscription.
            // RemoveFromFavorite and RemoveFromDownload are not in the gated list, so they proceed
            // even when flags.get() is false.
            if (!flags.get()) {
                playerHost.run()
                return Completable.complete()
            }
        }
        return  when(params.contextOption.action){
            AddToFavorite ->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb = params.analyticsNavigationBreadCrumb
               // ignoreElement discards the result so only completion or error reaches the caller;
               // removal and download toggling use the same pattern.
               return libraryAction.map(AddContentItemToFavouriteRequest(currentContent, eventBreadCrumb)).ignoreElement()
            }
            RemoveFromFavorite ->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb = params.analyticsNavigationBreadCrumb
                return albumAction.map(RemoveContentItemFromFavouriteRequest(currentContent, eventBreadCrumb)).ignoreElement()
            }
            Share ->{
                // Exceptions thrown by accept become this Completable's error.
                return Completable.fromAction { recentItems.accept(ShareRequest(params.contextOption.contentPreview, params.analyticsNavigationBreadCrumb)) }
            }
            PlayAsNext,PlayAsPriority,PlayAsLast ->{
                // PlayAsNext and PlayAsPriority both map to PRIORITY_ITEM, so they behave
                // identically here; only PlayAsLast uses FLOW_ITEM.
                val mode = if(params.contextOption.action == PlayAsLast){
                    AddToQueueMode.FLOW_ITEM
                } else {
                    AddToQueueMode.PRIORITY_ITEM
                }
                val currentContent = params.contextOption.contentPreview
                // A track is queued directly as a one-item ContentPlayable.Track keyed by its own
                // link, with no loading step.
                if(currentContent is ContentPreview.Track){
                    val playable = ContentPlayable.Track(listOf(currentContent),currentContent.contentLink)
                    return playbackQueue.map(AddTracksRequest(playable,mode,params.analyticsNavigationBreadCrumb))
                }else{
                    // Any other preview is first resolved from its link, with both optional
                    // request fields null, then queued with the same mode. doOnError reports a
                    // failure to resourceProvider without swallowing it, so the subscriber still
                    // receives the error.
                    return contentLoader.map(ContentPlayableRequest(currentContent.contentLink, null, null))
                        .flatMapCompletable { playable ->
                            playbackQueue.map(AddTracksRequest(playable, mode, params.analyticsNavigationBreadCrumb))
                        }
                        .doOnError { resourceProvider.onError(it) }
                }
            }
            // Tracks and albums use different session calls; every other preview type completes
            // without navigating.
            GoToArtist ->{
                val currentContent = params.contextOption.contentPreview
                if(currentContent is ContentPreview.Track){
                  return Completable.fromAction { userSession.openArtistPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else if(currentContent is ContentPreview.Album){
                    return Completable.fromAction { userSession.openAlbumArtistPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else{
                    return Completable.complete()
                }
            }
            GoToAlbum ->{
                val currentContent = params.contextOption.contentPreview
                if(currentContent is ContentPreview.Track){
                   return Completable.fromAction { userSession.openAlbumPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else{
                    return Completable.complete()
                }
            }
            GoToRadio ->{
                val currentContent = params.contextOption.contentPreview
                if(currentContent is ContentPreview.Track){
                    // For a track, the navigation request reuses the track's own link unchanged.
                    return navigator.map(NavigateToContentPageRequest(currentContent.contentLink, params.analyticsNavigationBreadCrumb))
                }else if(currentContent is ContentPreview.Artist){
                    val artistLink = currentContent.contentLink
                    // For an artist, a ZenvaLix link is built from the artist link's title, id and
                    // rootParentType, with the artist link itself as the last argument.
                    val radioLink = ContentLink.ZenvaLix(artistLink.title, artistLink.id, artistLink.rootParentType, artistLink)
                    return navigator.map(NavigateToContentPageRequest(radioLink, params.analyticsNavigationBreadCrumb))
                }else{
                    return Completable.complete()
                }
            }
            Download,RemoveFromDownload->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb  = params.analyticsNavigationBreadCrumb
                // The clicked action is not passed on, so Download and RemoveFromDownload send
                // identical requests.
                return libraryActions.map(DownloadToggleRequest(GetTracksFromPageRequest(false, currentContent), eventBreadCrumb)).ignoreElement()
            }
            AddToPlaylist ->{
                // The whole event is handed over, not just the preview.
                return Completable.fromAction { userSession.playRenbeTo(params) }
            }
            MakePublicPlaylist ,
            MakePrivatePlaylist ->{
                // as? yields null for any preview other than MyPlaylist, which leads to the logged
                // fallback below.
                var playlist: ContentPreview.MyPlaylist? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
                val completable =playlist?.run {
                    val playlistId =  this.playlist.contentLink.id
                    // Toggles the current visibility of the playlist
                    val visibility = if (type ==  MyPlaylistType.OWN_PRIVATE) PlaylistVisibility.PUBLIC else PlaylistVisibility.PRIVATE
                    // Only the playlist type decides the target: OWN_PRIVATE becomes PUBLIC and
                    // any other type becomes PRIVATE, whichever of the two actions was clicked.
                    playlistVisibility.getPlaylistSingle(playlistId, visibility).ignoreElement()
                }
                // For wrong content the error is logged immediately and the returned Completable
                // completes normally, so subscribers see success.
                return completable ?: run {
                    Completable.complete().also {
                        ErrorLogger.log(IllegalStateException("Provided content for updating playlist visibility is wrong ${params.contextOption.contentPreview}"), it)
                    }
                }
            }

            EditPlaylist ->{
                var playlist: ContentPreview.MyPlaylist? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
               // The editor receives the MyPlaylist's inner playlist; wrong content gets the same
               // log-and-complete fallback as the visibility branch.
               return playlist?.run {
                    playlistEditor.toCompletable(this.playlist)
                }?: run {
                   Completable.complete().also {
                       ErrorLogger.log(IllegalStateException("Provided content for editing playlist is wrong ${params.contextOption.contentPreview}"), it)
                   }
                }
            }
            DeletePlaylist ->{
                var playlist: Any? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
                // A failed cast logs a ClassCastException and leaves playlist as a plain Any, so
                // the check below throws IllegalStateException from execute.
                if(playlist == null){
                    playlist = Any().also { ErrorLogger.log(ClassCastException(), it) }
                }
                check(playlist is ContentPreview.MyPlaylist){
                    "not favorite playlist trying to be deleted"
                }
                // After the check, the smart cast lets the MyPlaylist preview go to the deleter,
                // whose Completable is returned directly.
                return favoritePlaylists.map(playlist)
            }
            RemoveTrackFromPlaylist ->{
                // Throws IllegalStateException as soon as execute is called, so callers must
                // handle this action themselves.
                error("This should be handled inside the viewmodel")
            }
            ShowLyrics ->{
                var track = params.contextOption.contentPreview as? ContentPreview.Track
                // Unlike the playlist branches, an unsupported preview yields an error Completable
                // here. With no return in this branch, the if expression itself is the branch's
                // value.
                if(track != null) {
                    contextMenu.toCompletable(LyricRequest.TrackLyric(track, ParentPage.CONTEXT_MENU))
                }else {
                    Completable.error(IllegalStateException("Not supported type"))
                }

            }
        }
    }


}
