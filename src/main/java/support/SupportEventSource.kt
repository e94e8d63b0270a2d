package support

import app.core.function.Consumer
import cast.CastSessionAuthenticationRequest

/**
 * Consumes session authentication requests and returns nothing to the caller.
 */
interface SupportEventSource : Consumer<CastSessionAuthenticationRequest>
