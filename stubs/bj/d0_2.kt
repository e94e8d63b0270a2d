// Stands in for kotlinx-coroutines' CoroutineScope under the name that a shrinker gave it
// (app.concurrency.EmptyCoroutineScope implements it); the served library does the work.
package bj

typealias d0_2 = kotlinx.coroutines.CoroutineScope
