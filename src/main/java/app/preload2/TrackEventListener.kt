package app.preload2

import app.core.function.Consumer

/**
 * Hears which track plays next.
 */
interface TrackEventListener<T> : Consumer<T>
