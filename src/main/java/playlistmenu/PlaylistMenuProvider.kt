package playlistmenu

/** The content item click stream, under the name that the my playlist detail page injects it by. */
typealias PlaylistMenuProvider = app.contentitem.usecase.ObserveContentItemClickUseCase
