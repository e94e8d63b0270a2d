/*
 * An ObservableSupplier of DialogEventType values, with no members of its own.
 */
package app.sleeptimer.source

import app.core.function.ObservableSupplier
import dialog.event.DialogEventType

interface SleepTimerSource : ObservableSupplier<DialogEventType>
