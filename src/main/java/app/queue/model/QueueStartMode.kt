package app.queue.model

/** Where the remote queue starts its current track: at the local progress, or from its start. */
enum class QueueStartMode { SYNC_TO_LOCAL_PROGRESS, START_FROM_ZERO }
