// Stands in for AdapterDelegates' AdapterDelegate under the name that the static lyrics rows use
// (delegates.DelegateAdapter, a delegate for a list of any rows); delegation.AdapterDelegate hands on
// to the served library.
package delegates

typealias DelegateAdapter = delegation.AdapterDelegate<Any>
