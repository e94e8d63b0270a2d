package app.settings.flag

import app.core.function.ObservableSupplier

/**
 * Contract to observe boolean flag values.
 */
interface BooleanSource: ObservableSupplier<Boolean>
