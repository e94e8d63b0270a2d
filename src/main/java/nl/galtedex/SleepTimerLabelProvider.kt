/*
 * Declares the mapping from a sleep timer mode to its display text.
 */
package nl.galtedex

import app.timer.SleepTimerMode

public interface SleepTimerLabelProvider {
    public fun labelFor(sleepTimerMode: SleepTimerMode): String
}
