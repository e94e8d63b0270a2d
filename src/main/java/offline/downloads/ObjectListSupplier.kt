package offline.downloads

import app.downloads.fallback.FallbackSource

/** The offline playlists, each with the ids of its tracks that are downloaded; read as the download session's fallback (StopSignalSourceImpl). */
interface ObjectListSupplier : FallbackSource
