/*
 * Narrows ObservableSupplier to a Choice stream, and SleepTimerStateProvider implements it.
 */
package sleeptimer

import app.core.function.ObservableSupplier
import model.choice.Choice

interface SleepTimerStateSource : ObservableSupplier<Choice>
