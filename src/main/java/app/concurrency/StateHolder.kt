/*
 * Holds one JobState in a read-only field visible directly from Java.
 */
package app.concurrency

class StateHolder(@JvmField val state: JobState)
