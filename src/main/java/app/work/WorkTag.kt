/*
 * Attaches one tag to a work spec id, which may be null.
 */
package app.work

class WorkTag(
    val tag: String,
    val workSpecId: String?)
