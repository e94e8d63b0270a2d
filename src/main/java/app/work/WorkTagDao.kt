/*
 * Lists the work spec ids that carry a tag and assigns a set of tags to one work spec.
 */
package app.work

interface WorkTagDao {
    fun getWorkSpecIdsByTag(tag: String): java.util.ArrayList<String>

    fun setTagsForWorkSpec(workSpecId: String, tags: MutableSet<String>)
}
