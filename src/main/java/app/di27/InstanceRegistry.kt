/*
 * Holds a Koin instance, a concurrent scope map and a HashMap of instance factories keyed by Int.
 */
package app.di27

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin
import org.koin.core.instance.InstanceFactory

class InstanceRegistry(val koin: Koin) {
    val scopes = ConcurrentHashMap<Any, Any>()
    val instances = HashMap<Int, InstanceFactory<*>>()
}
