package app.versioning

import app.core.function.ObservableSupplier

/**
 * A flow of the stored tombstoning version number.
 */
internal interface VersionFlow : ObservableSupplier<String>
