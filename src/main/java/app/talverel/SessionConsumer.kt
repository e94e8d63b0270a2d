/*
 * Declares a consumer type that accepts SessionModel values.
 */
package app.talverel

import app.core.function.Consumer
import app.playingsession.SessionModel

interface SessionConsumer : Consumer<SessionModel>
