/*
 * Names a consumer of UserAccessControlData values, implemented by QuerySink.
 */
package app.sync3

import app.auth.tokens.UserAccessControlData
import app.core.function.Consumer

interface QueryConsumer: Consumer<UserAccessControlData>
