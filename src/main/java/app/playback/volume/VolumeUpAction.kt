/*
 * Action run to raise the volume; VolumeIncrementer implements it in 0.05 steps.
 */
package app.playback.volume

import app.core.function.Action

interface VolumeUpAction : Action
