/*
 * Consumer of AuthState values, used as the stream event sink.
 */
package app.sleeptimer.events

import app.core.function.Consumer
import auth.state.AuthState

interface StreamEventSink : Consumer<AuthState>
