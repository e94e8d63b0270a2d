/*
 * Action run to lower the volume; VolumeDecrementer implements it in 0.05 steps.
 */
package app.playback.volume

import app.core.function.Action

interface VolumeDownAction : Action
