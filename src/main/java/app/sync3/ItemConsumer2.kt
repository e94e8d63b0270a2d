/*
 * Names a consumer of AuthenticationToken values, implemented by ItemSink to save them.
 */
package app.sync3

import app.auth.tokens.AuthenticationToken
import app.core.function.Consumer

interface ItemConsumer2: Consumer<AuthenticationToken>
