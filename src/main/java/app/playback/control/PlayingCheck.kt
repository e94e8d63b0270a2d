/*
 * Boolean supplier saying whether playback is active; PlayingCheckImpl implements it.
 */
package app.playback.control

import app.core.function.Supplier

internal interface PlayingCheck: Supplier<Boolean>
