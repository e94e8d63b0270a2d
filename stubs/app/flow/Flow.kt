// Stands in for kotlinx-coroutines' FlowCollector under the package where the app's copies of the
// library's flow classes (SuspendFlow) name it; the served library does the work.
package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
