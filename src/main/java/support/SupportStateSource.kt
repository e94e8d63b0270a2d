/*
 * Supplies the current CastAuthenticationState; SupportStateProvider implements it.
 */
package support

import app.core.function.Supplier
import cast.CastAuthenticationState

interface SupportStateSource : Supplier<CastAuthenticationState>
