package app.versioning

import app.core.function.Supplier

/**
 * Mechanism for looking up the minimum supported version used in [VersionCheck]
 */
internal interface VersionSupplier : Supplier<String>
