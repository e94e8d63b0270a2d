package app.ui.common

/** Kotlin's Pair, under the name that the cast queue's sync pairs the local queue and its progress by. */
typealias TitleIconPair<A, B> = Pair<A, B>
