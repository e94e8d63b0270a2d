package offline.downloads

/** The offline albums, each with the ids of its tracks that are downloaded. */
interface ObjectListSource
