/*
 * Links a work spec to one prerequisite id; the work spec id may be null.
 */
package app.work

class PrerequisiteLink(
    val workSpecId: String?,
    val prerequisiteId: String)
