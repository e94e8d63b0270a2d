/*
 * Action used to stop; ServiceStopAction implements it with the service controller's stop().
 */
package app.playback.control

import app.core.function.Action

internal interface StopAction: Action
