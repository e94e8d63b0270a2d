// Stands in for kotlinx-coroutines' Flow and FlowCollector under the package where the app's copies of the
// library's flow classes (SuspendFlow) and its GraphQL interceptor name them; the served library does the work.
package app.flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
