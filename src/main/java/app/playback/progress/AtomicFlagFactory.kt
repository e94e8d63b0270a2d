/*
 * Supplies a fresh AtomicBoolean starting false for ProgressPipeline's lazy casting flag.
 */
package app.playback.progress

import java.util.concurrent.atomic.AtomicBoolean

val atomicFlagFactory: () -> AtomicBoolean = { AtomicBoolean(false) }
