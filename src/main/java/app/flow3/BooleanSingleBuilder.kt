/*
 * Internal supplier of single Boolean results, implemented here by TokenClaimSingle.
 */
package app.flow3

import app.core.function.SingleSupplier

internal interface BooleanSingleBuilder : SingleSupplier<Boolean>
