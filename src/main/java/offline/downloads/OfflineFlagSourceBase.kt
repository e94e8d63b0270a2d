/*
 * Supplies a Boolean through the plain Supplier contract.
 */
package offline.downloads

import app.core.function.Supplier

interface OfflineFlagSourceBase : Supplier<Boolean>
