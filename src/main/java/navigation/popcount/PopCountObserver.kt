/*
 * Feeds each accepted pop count into the shared PopCountSubject.
 */
package navigation.popcount

class PopCountObserver(private val subject: PopCountSubject): PopCountConsumer {

    override fun accept(value: Int) {
        subject.emit(value)
    }
}
