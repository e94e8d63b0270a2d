package offline.downloads

/** A piece of work run on demand, such as resetting the offline state (OfflineStateReset). */
interface RunnableTask {
    fun run()
}
