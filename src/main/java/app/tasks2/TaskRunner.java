package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on an executor.
 */
public final class TaskRunner {
   private TaskRunner() {
   }

   /**
    * Tasks run in the order they were submitted, each after the one before has finished.
    */
   public static final class Queue {
      private final Executor executor;
      private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
      private boolean running;

      public Queue(Executor executor) {
         this.executor = executor;
      }

      public synchronized void submit(Runnable task) {
         tasks.add(task);
         if (!running) {
            next();
         }
      }

      public synchronized void next() {
         Runnable task = tasks.poll();
         running = task != null;
         if (task != null) {
            executor.execute(new DispatchRunnable(this, 0, task));
         }
      }
   }
}
