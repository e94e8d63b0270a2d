package addtoqueue

/**
 * Where added tracks go: next in the queue (priority) or after the queue (flow).
 */
enum class AddToQueueMode {
    PRIORITY_ITEM,
    FLOW_ITEM,
}
