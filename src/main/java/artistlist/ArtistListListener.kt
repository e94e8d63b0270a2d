package artistlist

/**
 * The artist rows' listener that app/di8/AppModules creates for ArtistListAdapter; the rows' taps go
 * through their models' contentClickAction, so it holds nothing yet.
 */
class ArtistListListener

/** ArtistListListener under the name that ArtistListAdapter's constructor gives it. */
typealias StatusUpdate = ArtistListListener
