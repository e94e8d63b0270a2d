/*
 * Specialises TaskQueue to hold Task elements and adds no members.
 */
package app.scheduler

import app.concurrent.TaskQueue

class TaskList : TaskQueue<Task>()
