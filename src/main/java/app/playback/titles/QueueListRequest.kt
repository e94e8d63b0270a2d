package app.playback.titles

/** The lane builders' name for [QueueListItemsFromQueueTracksRequest]. */
typealias QueueListRequest = QueueListItemsFromQueueTracksRequest
