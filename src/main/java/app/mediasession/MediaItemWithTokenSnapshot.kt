package app.mediasession

/** The notification code's name for [ItemWithTokenSnapshot]. */
typealias MediaItemWithTokenSnapshot = ItemWithTokenSnapshot
