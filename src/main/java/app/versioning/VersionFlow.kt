package app.versioning

import app.core.function.ObservableSupplier

/**
 * A flow of the stored tombstoning version number.
 */
interface VersionFlow : ObservableSupplier<String>
