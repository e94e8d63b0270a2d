// Stands in for AdapterDelegates' ListDelegationAdapter under the name that the crossfade options
// list uses; delegation.DelegationAdapter hands on to the served library.
package delegates

typealias DelegatingListAdapter<T> = delegation.DelegationAdapter<T>
