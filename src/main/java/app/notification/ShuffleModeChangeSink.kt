package app.notification

import app.core.function.Consumer
import app.shuffle.event.ShuffleModeChange

/** Takes the shuffle mode changes that the player's controls make. */
interface ShuffleModeChangeSink : Consumer<ShuffleModeChange>
