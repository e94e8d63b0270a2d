/*
 * Holds the title bound as the model of queue header rows.
 */
package live.radio.queue

data class ZenvoTorQueueHeaderPresenter(@JvmField val title: String)
