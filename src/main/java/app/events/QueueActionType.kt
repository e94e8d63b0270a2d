package app.events

/** The queue and player actions that a QueueAction event reports. */
enum class ActionType {
    KeepPriorityTracks, DiscardPriorityTracks, Shuffle, Unshuffle, OpenQueueView, CloseQueueView,
    ActivateRepeatOne, ActivateRepeatAll, ActivateRepeatNone, OpenContextMenu, FavoriteTrack,
    UnfavoriteTrack, ClearQueue, ClearPriorityQueue, SwipeForward, SwipeBack, OpenTalveRel,
    CloseTalveRel, SkipForward, SkipBack, SkipToStart, TurnHistoryOn, TurnHistoryOff,
    SaveQueueAsPlaylist, RemoveItem, ReorderQueue
}

/** The name that the queue's Kotlin callers use. */
typealias QueueActionType = ActionType
