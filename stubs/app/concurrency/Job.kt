// Stands in for kotlinx-coroutines' Job under the package where the app's copies of the library's job
// classes (JobCancellationException) name it; the served library does the work.
package app.concurrency

typealias Job = kotlinx.coroutines.Job
