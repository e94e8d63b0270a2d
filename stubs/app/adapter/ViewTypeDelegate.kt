// Stands in for AdapterDelegates' AdapterDelegate under the name that the radio button row uses
// (app.adapter.ViewTypeDelegate); delegation.AdapterDelegate hands on to the served library.
package app.adapter

typealias ViewTypeDelegate<T> = delegation.AdapterDelegate<T>
