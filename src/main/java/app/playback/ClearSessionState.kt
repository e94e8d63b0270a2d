/*
 * Contract for the Action that ClearSessionStateImpl runs.
 */
package app.playback

import app.core.function.Action

interface ClearSessionState : Action
