package app.data.sync

/**
 * The kinds of delta token that the sync of my music keeps, one for each synced collection.
 */
enum class DeltaTokenType {
    DELTA_TOKEN_ALBUMS,
    DELTA_TOKEN_ARTISTS,
    DELTA_TOKEN_TRACKS,
}
