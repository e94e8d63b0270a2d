package app.versioning

import app.core.function.ObservableSupplier

/**
 * A flow that indicates whether the version we're currently running is considered outdated.
 */
interface BooleanVersionFlow : ObservableSupplier<Boolean>
