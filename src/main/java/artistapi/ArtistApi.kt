package artistapi

/** The my artists page's favourite artists under the name that app/di19's TrackSessionFactory gives them. */
typealias ArtistApi = artistsapi.ArtistsApi
