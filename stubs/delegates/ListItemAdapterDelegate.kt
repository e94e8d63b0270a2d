// Stands in for AdapterDelegates' AdapterDelegate of a list of rows under the name that the track
// rows use (delegates.ListItemAdapterDelegate); delegation.AdapterDelegate hands on to the served library.
package delegates

typealias ListItemAdapterDelegate = delegation.AdapterDelegate<List<Any>>
