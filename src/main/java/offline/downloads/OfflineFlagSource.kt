/*
 * Supplies a single Boolean through the SingleSupplier contract.
 */
package offline.downloads

import app.core.function.SingleSupplier

interface OfflineFlagSource : SingleSupplier<Boolean>
