// Stands in for AdapterDelegates' AdapterDelegate of a list of rows, under the name that the queue,
// mini player and lyrics rows use.
package delegation

typealias ItemDelegate = AdapterDelegate<List<Any>>
