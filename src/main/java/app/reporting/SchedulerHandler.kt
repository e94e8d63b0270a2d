package app.reporting

import app.core.function.CompletableFactory

/**
 * Builds what PlaybackTracker runs before it publishes a reporting flag, while the player's
 * transition events say Enabled.
 */
interface SchedulerHandler : CompletableFactory
