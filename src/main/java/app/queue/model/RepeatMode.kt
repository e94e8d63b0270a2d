package app.queue.model

/** Whether a synced remote queue keeps the current play state or starts playing. */
enum class RepeatMode { RESPECT_CURRENT_STATE, START_PLAYBACK }
