/*
 * Stores name entries and lists the work spec ids recorded under a given name.
 */
package app.work

interface WorkNameDao {
    fun insertWorkName(workName: WorkNameEntry)

    fun getWorkSpecIdsForName(name: String): ArrayList<String>
}
