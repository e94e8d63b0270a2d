package app.playback.post

import app.core.function.CompletableFactory

/**
 * What runs once playback is paused for good, after the play queue's pause (ConcatCompletableAction).
 */
interface PostPlaybackAction : CompletableFactory
