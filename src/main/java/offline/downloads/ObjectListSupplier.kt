package offline.downloads

/** The offline playlists, each with the ids of its tracks that are downloaded. */
interface ObjectListSupplier
