package app.events

/** The queue and player actions that a QueueAction event reports. */
enum class QueueActionType {
    KeepPriorityTracks, DiscardPriorityTracks, Shuffle, Unshuffle, OpenQueueView, CloseQueueView,
    ActivateRepeatOne, ActivateRepeatAll, ActivateRepeatNone, OpenContextMenu, FavoriteTrack,
    UnfavoriteTrack, ClearQueue, ClearPriorityQueue, SwipeForward, SwipeBack, OpenTalveRel,
    CloseTalveRel, SkipForward, SkipBack, SkipToStart, TurnHistoryOn, TurnHistoryOff,
    SaveQueueAsPlaylist, RemoveItem, ReorderQueue
}

/** The name that the callers of AppEvent.QueueAction use. */
typealias ActionType = QueueActionType
