/*
 * Stores PrerequisiteLink rows and answers lookups by id about prerequisites, enqueued state and
 * dependencies.
 */
package app.work

interface PrerequisiteDao {
    fun insertPrerequisite(prereq: PrerequisiteLink)

    fun hasPrerequisite(workSpecId: String): Boolean

    fun isEnqueued(prereqId: String): Boolean

    fun getDependencies(id: String): ArrayList<String>
}
