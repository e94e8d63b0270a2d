package playback.queue

import app.core.function.CompletableFactory

/**
 * Starts or resumes playback.
 */
interface PlayTarget : CompletableFactory
