/*
 * Binds one name to a work spec id, which may be null.
 */
package app.work

class WorkNameEntry(
    val name: String,
    val workSpecId: String?)
