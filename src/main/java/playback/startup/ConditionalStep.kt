/*
 * Marks a Completable factory as a conditional startup step.
 */
package playback.startup

import app.core.function.CompletableFactory

interface ConditionalStep : CompletableFactory
