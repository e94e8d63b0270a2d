package app.calveza

import app.playqueue.addtracks.AddTracksWithToastUseCase
import app.playlists.mine.UpdatePlaylistVisibility
import app.playlist.ops.PlaylistVisibility
import app.favourites2.AddContentItemToFavourite
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteUseCase
import app.favourites2.UpdateRecentSearchListener
import app.contentnavigation.NavigateToContentPageUseCase
import app.events.ParentPage
import app.offlinedownload.DownloadToggleRequest
import app.offlinedownload.DownloadToggleUseCase
import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import app.sync3.PlayerPresenceNotifier
import app.sync3.UserPresenceInfo
import logging.ErrorLogger
import tracks.GetTracksFromPageRequest
import app.playlist2.DeletePlaylistFromRepositories
import contextmenu.model.ContextMenuAction
import app.lyrics.ContextMenuOptionNotifier
import lyrics.LyricRequest
import app.playlist.addtracks.AddToQueueMode
import app.playlist.addtracks.AddTracksRequest
import app.playlisteditor.PlaylistEditor
import app.resources.CalveZaResourceProvider
import extensions.toCompletable
import app.session.UserSessionInfo
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.content_ui.navigation.NavigateToContentPageRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Runs the side effect for a clicked context menu option. Most actions are deferred into the
 * returned Completable, but DeletePlaylist with wrong content and AddedToQueue throw while execute
 * is being called.
 */
class ContentActionHandler @Inject constructor(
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
    val contextMenu: ContextMenuOptionNotifier
): ContextOptionClickedFactory {
    override fun execute(params:  ContextOptionClickedEvent):Completable{
        // These actions need a present user; otherwise the presence notifier is triggered and nothing else happens
        if(params.contextOption.action in
            listOf(ContextMenuAction.AddToFavourite, ContextMenuAction.Share, ContextMenuAction.AddToLikedSong)){
            if (!flags.isUserPresent()) {
                playerHost.publish()
                return Completable.complete()
            }
        }
        return  when(params.contextOption.action){
            ContextMenuAction.AddToFavourite ->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb = params.analyticsNavigationBreadCrumb
               return libraryAction(AddContentItemToFavouriteRequest(currentContent, eventBreadCrumb)).ignoreElement()
            }
            ContextMenuAction.RemoveFromFavourite ->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb = params.analyticsNavigationBreadCrumb
                return albumAction(RemoveContentItemFromFavouriteRequest(currentContent, eventBreadCrumb)).ignoreElement()
            }
            ContextMenuAction.Share ->{
                return Completable.fromAction { recentItems.onNext(params) }
            }
            ContextMenuAction.AddToQueueAsFlowItem,ContextMenuAction.AddToQueueAsPriorityItem,ContextMenuAction.PlayAsLast ->{
                val mode = if(params.contextOption.action == ContextMenuAction.PlayAsLast){
                    AddToQueueMode.FLOW_ITEM
                } else {
                    AddToQueueMode.PRIORITY_ITEM
                }
                val currentContent = params.contextOption.contentPreview
                // A track preview is wrapped into a playable directly. Any other content is first
                // loaded through contentLoader.
                if(currentContent is ContentPreview.Track){
                    val playable = ContentPlayable.Track(listOf(currentContent),currentContent.contentLink)
                    return playbackQueue(AddTracksRequest(playable,mode,params.analyticsNavigationBreadCrumb))
                }else{
                    return contentLoader(ContentPlayableRequest(currentContent.contentLink, null, null))
                        .flatMapCompletable { playable ->
                            playbackQueue(AddTracksRequest(playable, mode, params.analyticsNavigationBreadCrumb))
                        }
                        .doOnError { resourceProvider.onError(it) }
                }
            }
            ContextMenuAction.GoToArtist ->{
                val currentContent = params.contextOption.contentPreview
                // Only tracks and albums have an artist to open. Any other content completes
                // without doing anything.
                if(currentContent is ContentPreview.Track){
                  // fromAction defers opening the page until subscription, so no navigation
                  // happens if the result is never subscribed.
                  return Completable.fromAction { userSession.openArtistPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else if(currentContent is ContentPreview.Album){
                    return Completable.fromAction { userSession.openAlbumArtistPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else{
                    return Completable.complete()
                }
            }
            ContextMenuAction.GoToAlbum ->{
                val currentContent = params.contextOption.contentPreview
                if(currentContent is ContentPreview.Track){
                   return Completable.fromAction { userSession.openAlbumPage(currentContent, params.analyticsNavigationBreadCrumb) }
                }else{
                    return Completable.complete()
                }
            }
            ContextMenuAction.GoToZenvaLix ->{
                val currentContent = params.contextOption.contentPreview
                if(currentContent is ContentPreview.Track){
                    // A track navigates to its own content link.
                    return navigator.toCompletable(NavigateToContentPageRequest(currentContent.contentLink, params.analyticsNavigationBreadCrumb))
                }else if(currentContent is ContentPreview.Artist){
                    val artistLink = currentContent.contentLink
                    // The artist's title, id and root parent type are copied into the radio link,
                    // and the artist link itself is passed as the last argument.
                    val radioLink = ContentLink.ZenvaLix(artistLink.title, artistLink.id, artistLink.rootParentType, artistLink)
                    return navigator.toCompletable(NavigateToContentPageRequest(radioLink, params.analyticsNavigationBreadCrumb))
                }else{
                    return Completable.complete()
                }
            }
            ContextMenuAction.AddToLikedSong,ContextMenuAction.AddToDownload->{
                val currentContent = params.contextOption.contentPreview
                val eventBreadCrumb  = params.analyticsNavigationBreadCrumb
                return libraryActions(DownloadToggleRequest(GetTracksFromPageRequest(false, currentContent), eventBreadCrumb)).ignoreElement()
            }
            ContextMenuAction.GoToRenbeTo ->{
                return Completable.fromAction { userSession.playRenbeTo(params) }
            }
            ContextMenuAction.UpdatePlaylistPublic ,
            ContextMenuAction.UpdatePlaylistOnlyMe ->{
                var playlist: ContentPreview.MyPlaylist? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
                val completable =playlist?.run {
                    // Inside run, this is the MyPlaylist, so this.playlist is its nested playlist
                    // property, not the local variable above.
                    val playlistId =  this.playlist.contentLink.id
                    // Toggles the current visibility of the playlist
                    val visibility = if (type ==  MyPlaylistType.OWN_PRIVATE) PlaylistVisibility.PUBLIC else PlaylistVisibility.PRIVATE
                    playlistVisibility(playlistId, visibility).ignoreElement()
                }
                // Content that is not a MyPlaylist is logged and completes normally instead of
                // failing the stream.
                return completable ?: run {
                    Completable.complete().also {
                        ErrorLogger.log(IllegalStateException("Provided content for updating playlist visibility is wrong ${params.contextOption.contentPreview}"), it)
                    }
                }
            }

            ContextMenuAction.UpdatePlaylistDetail ->{
                var playlist: ContentPreview.MyPlaylist? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
               return playlist?.run {
                    playlistEditor.toCompletable(this.playlist)
                }?: run {
                   Completable.complete().also {
                       ErrorLogger.log(IllegalStateException("Provided content for editing playlist is wrong ${params.contextOption.contentPreview}"), it)
                   }
                }
            }
            ContextMenuAction.DeletePlaylist ->{
                var playlist: Any? = params.contextOption.contentPreview as? ContentPreview.MyPlaylist
                if(playlist == null){
                    // A wrong content type is logged as a ClassCastException before the check
                    // below throws.
                    playlist = Any().also { ErrorLogger.log(ClassCastException(), it) }
                }
                // This throws IllegalStateException right away rather than returning an error
                // Completable. It also smart-casts playlist for the delete call.
                check(playlist is ContentPreview.MyPlaylist){
                    "not favorite playlist trying to be deleted"
                }
                return favoritePlaylists(playlist)
            }
            ContextMenuAction.AddedToQueue ->{
                // This throws IllegalStateException as soon as execute is called, so this action
                // must never be routed here.
                error("This should be handled inside the viewmodel")
            }
            ContextMenuAction.LyricOption ->{
                var track = params.contextOption.contentPreview as? ContentPreview.Track
                // Unlike DeletePlaylist, a non-track fails through the returned Completable rather
                // than by throwing. This if-expression is the value of the when.
                if(track != null) {
                    contextMenu.toCompletable(LyricRequest.TrackLyric(track, ParentPage.CONTEXT_MENU))
                }else {
                    Completable.error(IllegalStateException("Not supported type"))
                }

            }
        }
    }


}
