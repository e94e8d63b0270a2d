package app.preload2

import app.core.function.Consumer

/**
 * Hears what happens to the player between two tracks.
 */
interface TransitionListener<T> : Consumer<T>
