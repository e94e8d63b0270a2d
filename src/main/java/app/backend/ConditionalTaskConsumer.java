/*
 * Holds an event and a caseId, then applies them to an EventStoreTarget passed to accept.
 */
package app.backend;

import util.ListenerGroup;

public final class ConditionalTaskConsumer implements ListenerGroup.TargetConsumer {
    public final int caseId;
    public final EventStoreTarget.EventInfo eventInfo;

    public ConditionalTaskConsumer(EventStoreTarget.EventInfo eventInfo, int caseId) {
        this.caseId = caseId;
        this.eventInfo = eventInfo;
    }

    @Override
    public final void accept(Object target) {
        // Case 0 only checks the target by cast and getClass; every other caseId passes eventInfo
        // to onEvent.
        switch (this.caseId) {
            case 0:
                ((EventStoreTarget) target).getClass();
                return;
            default:
                ((EventStoreTarget) target).onEvent(this.eventInfo);
                return;
        }
    }
}
