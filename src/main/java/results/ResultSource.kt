/*
 * Names a SingleSupplier of OAuthConfig as its own interface type.
 */
package results

import app.core.function.SingleSupplier
import auth.oauth.OAuthConfig

interface ResultSource : SingleSupplier<OAuthConfig>
