/*
 * Supplies the current CastAuthenticatedResponse synchronously; SupportRepositoryState implements
 * it.
 */
package support

import app.core.function.Supplier
import cast.CastAuthenticatedResponse

interface SupportArgsSource : Supplier<CastAuthenticatedResponse>
