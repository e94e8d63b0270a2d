/*
 * Declares a Task implementation that adds no members or state of its own.
 */
package app.sync3

class EmptyTask : Task
