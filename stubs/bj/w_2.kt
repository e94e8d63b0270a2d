// Stands in for kotlinx-coroutines' ThreadContextElement under the name that a shrinker gave it
// (app.concurrency.ContainsTypeFold looks for it in a coroutine context); the served library's.
package bj

typealias w_2 = kotlinx.coroutines.ThreadContextElement<*>
