package crossfadecontrol

import app.events.AppEvent

/**
 * Hands the crossfade dialog's events on to analytics.
 */
fun interface CrossfadeRelay {
    fun push(event: AppEvent)

    fun execute(event: AppEvent) = push(event)
}
