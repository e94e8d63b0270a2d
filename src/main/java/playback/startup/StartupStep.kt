/*
 * Marks a Completable factory as a startup step.
 */
package playback.startup

import app.core.function.CompletableFactory

interface StartupStep : CompletableFactory
