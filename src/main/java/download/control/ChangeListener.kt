/*
 * Contract for objects that can be asked to re-evaluate their state.
 */
package download.control

interface ChangeListener {
    fun refresh()
}
