// Stand-in for the Play services request wrapper (not served): a request and its method id, as sent
// on a Cast channel.
package tb

class RequestBuilder<T>(val request: T?, val type: Int) {
    class Builder<T> {
        var request: T? = null
        var type: Int = 0

        fun build() = RequestBuilder(request, type)
    }
}
