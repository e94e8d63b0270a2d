package completion;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Completes its owner's start: once the owner's task has finished, its ready subject receives true. */
public final class TaskCompletionHandler {
    public final Owner owner;

    public TaskCompletionHandler(Owner owner) {
        this.owner = owner;
    }

    /** What waits on the task: ready turns true when it completes. */
    public static final class Owner {
        public final Lazy<BehaviorSubject<Boolean>> readySubject = LazyKt.lazy(() -> BehaviorSubject.createDefault(false));
    }
}
