package playback.queue

import app.core.function.Action

/**
 * Stops playback.
 */
interface ResolverCache : Action
