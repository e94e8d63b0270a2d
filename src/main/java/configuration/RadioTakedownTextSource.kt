package configuration

import app.core.function.Supplier
import app.model2.RadioTakedownValues

/**
 * (Title, Subtitle)
 */
fun interface RadioTakedownTextSource : Supplier<RadioTakedownValues?>
