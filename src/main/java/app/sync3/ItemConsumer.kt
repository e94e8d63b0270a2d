package app.sync3

import app.auth.tokens.AuthenticationToken
import app.core.function.Consumer

/**
 * Token consumer; TokenRefreshSink implements it by calling the repository's refreshToken.
 */
interface ItemConsumer: Consumer<AuthenticationToken>
