/*
 * Consumer of AuthenticationToken values, used as the options event sink.
 */
package app.sleeptimer.events

import app.auth.tokens.AuthenticationToken
import app.core.function.Consumer

interface OptionsEventSink : Consumer<AuthenticationToken>
