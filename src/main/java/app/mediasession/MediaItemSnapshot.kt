package app.mediasession

/** The media session's name for [ItemSnapshot]. */
typealias MediaItemSnapshot = ItemSnapshot
