package offline.downloads

/** Runs the task (the offline state's reset) only while the flag is set. */
class ConditionalRefreshAction(
    private val flag: OfflineFlagSourceBase,
    private val task: RunnableTask,
) : RefreshCondition {
    override fun run() {
        if (flag.get()) task.run()
    }
}
