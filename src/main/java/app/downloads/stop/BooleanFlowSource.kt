/*
 * Observable supplier of Boolean values, implemented by BooleanFlowMapper.
 */
package app.downloads.stop

import app.core.function.ObservableSupplier

interface BooleanFlowSource : ObservableSupplier<Boolean>
