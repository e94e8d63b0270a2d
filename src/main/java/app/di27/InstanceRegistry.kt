package app.di27

import db.p
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import rm0.c_2

class InstanceRegistry(val koin: p) {
    /**
     * scopes allows concurrent access, while instances is a plain HashMap that does not.
     */
    val scopes = ConcurrentHashMap<Any, Any>()
    val instances = HashMap<Int, c_2<*>>()
}
