/*
 * Deletes scheduler records, either for one work spec id or for all of them.
 */
package app.work

interface WorkSchedulerDao {
    fun delete(workSpecId: String)

    fun deleteAll()
}
