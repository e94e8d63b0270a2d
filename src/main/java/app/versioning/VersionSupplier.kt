package app.versioning

import app.core.function.Supplier

/**
 * Mechanism for looking up the minimum supported version used in [VersionCheck]
 */
interface VersionSupplier : Supplier<String>
