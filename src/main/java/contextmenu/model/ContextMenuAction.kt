package contextmenu.model

/** An option of a context menu; ContextMenuFactory gives each its title and icon. */
enum class ContextMenuAction {
    AddToFavorite,
    RemoveFromFavorite,
    AddToPlaylist,
    PlayAsNext,
    PlayAsPriority,
    PlayAsLast,
    GoToArtist,
    GoToAlbum,
    GoToRadio,
    Download,
    RemoveFromDownload,
    Share,
    MakePublicPlaylist,
    MakePrivatePlaylist,
    EditPlaylist,
    DeletePlaylist,
    RemoveTrackFromPlaylist,
    ShowLyrics,
}
