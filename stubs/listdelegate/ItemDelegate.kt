// Stands in for AdapterDelegates' AdapterDelegate under the name that the page lists' module
// (app/di8/AppModules) gives the rows' delegates, whatever list type each is written for; the
// served library (com.hannesdorfmann:adapterdelegates4) does the work.
package listdelegate

typealias ItemDelegate = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<*>
