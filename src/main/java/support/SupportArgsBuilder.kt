/*
 * Supplies an Observable of CastAuthenticatedResponse; SupportArgsBuilderImpl implements it.
 */
package support

import app.core.function.ObservableSupplier
import cast.CastAuthenticatedResponse

interface SupportArgsBuilder : ObservableSupplier<CastAuthenticatedResponse>
