package app.store

import app.model2.VersionKey

/** The remotely configured version numbers, read by key; a key without a value reads as "". */
interface ModelStore {
    fun get(key: VersionKey): String
}
