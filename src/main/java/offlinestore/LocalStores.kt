package offlinestore

import app.dispatch3.ScopedExecutor
import io.realm.Realm

/** The stores of local items, queue and history: each closes its realms on its own database scope. */
class LocalItemStore(@JvmField val databaseScope: ScopedExecutor)

class LocalQueueStore(@JvmField val databaseScope: ScopedExecutor)

class LocalHistoryStore(@JvmField val databaseScope: ScopedExecutor)

/** Closes a realm of the local items once the write on it is over. */
class LocalItemWrite(private val realm: Realm) : () -> Unit {
    override fun invoke() = realm.close()
}

class LocalQueueWrite(private val realm: Realm) : () -> Unit {
    override fun invoke() = realm.close()
}

class LocalHistoryWrite(private val realm: Realm) : () -> Unit {
    override fun invoke() = realm.close()
}
