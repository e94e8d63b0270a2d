/*
 * Stores SystemIdInfo rows, which are read or deleted by generational id or removed by plain work
 * spec id alone.
 */
package app.work

interface SystemIdDao {
    fun getSystemIdInfo(
        workSpecId: WorkGenerationalId
    ): SystemIdInfo?

    fun insertSystemIdInfo(id: SystemIdInfo)

    fun deleteSystemIdInfo(workSpecId: WorkGenerationalId)

    fun removeSystemIdInfo(workSpecId: String)

    val all: ArrayList<SystemIdInfo>
}
