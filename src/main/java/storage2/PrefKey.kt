/*
 * Supplies the two preference names under which one encrypted value's data and IV are stored.
 */
package storage2

interface PrefKey {

    fun dataKey(): String
    fun ivKey(): String
}
