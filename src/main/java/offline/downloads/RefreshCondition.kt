package offline.downloads

/** A refresh that runs only while its condition holds (ConditionalRefreshAction). */
interface RefreshCondition : RunnableTask
