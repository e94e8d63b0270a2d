// Stands in for AdapterDelegates' ListDelegationAdapter under the name that the crossfade seconds
// list uses; delegation.DelegationAdapter hands on to the served library.
package adapter

typealias ItemAdapter<T> = delegation.DelegationAdapter<T>
