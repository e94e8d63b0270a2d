/*
 * Stores each accepted UserAccessControlData in the AccessControlStore through save, unchanged.
 */
package app.sync3

import app.auth.tokens.UserAccessControlData
import app.session2.AccessControlStore

class QuerySink(val store: AccessControlStore): QueryConsumer {

    override fun accept(item: UserAccessControlData) {
        store.save(item)
    }

}
