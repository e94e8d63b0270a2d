package app.collections

/** The player's name for [app.di.KoinScopeResolver]. */
typealias KoinScopeResolver = app.di.KoinScopeResolver
