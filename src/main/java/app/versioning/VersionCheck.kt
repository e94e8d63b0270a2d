package app.versioning

import app.core.function.Supplier

/**
 * Mechanism to test if the code running the app is outdated.
 */
interface VersionCheck : Supplier<Boolean>
