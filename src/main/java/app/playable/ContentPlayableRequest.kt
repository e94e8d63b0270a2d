package app.playable

/** The name that the loaders' callers give to [GetContentPlayableRequest]. */
typealias ContentPlayableRequest = GetContentPlayableRequest
