/*
 * Declares the plain Action that StopHandler fulfils by calling the repository's stop.
 */
package app.playback.intent

import app.core.function.Action

interface StopSource: Action
