/*
 * Task continuation that runs after a Void task. It stores a completed task holding the
 * QueueTransitionHandler into the FileHolder's cachedTask, under the holder's lock, and then
 * returns another completed task carrying the same handler.
 */
package app.tasks;

import async.PendingTask;
import async.TaskContinuation;
import async.TaskUtils;

import java.util.Objects;

public final class ResultHandler implements TaskContinuation {
    public final FileHolder owner;
    public final boolean flag;
    public final QueueTransitionHandler source;

    public ResultHandler(FileHolder fileHolderSwapper, QueueTransitionHandler vlcCommand) {
        this.owner = fileHolderSwapper;
        // The constructor always sets flag to true, so then() takes the caching branch.
        this.flag = true;
        this.source = vlcCommand;
    }

    @Override
    public final PendingTask then(Object obj) {
        Void unused = (Void) obj;
        FileHolder fileHolderSwapper = this.owner;
        boolean alwaysDownloadSetting = this.flag;
        QueueTransitionHandler vlcCommand = this.source;
        if (alwaysDownloadSetting) {
            // The write happens under the holder's monitor, so other code that locks the same
            // holder sees either the old or the new cached task.
            synchronized (fileHolderSwapper) {
                fileHolderSwapper.cachedTask = TaskUtils.completed(vlcCommand);
            }
        } else {
            Objects.requireNonNull(fileHolderSwapper);
        }
        return TaskUtils.completed(vlcCommand);
    }
}
