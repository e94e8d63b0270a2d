/*
 * The constructor picks which role an instance plays. Built from a PlayerSessionController, kind
 * is 2, and run stops the player when flag is nonzero, then pushes PlayerSessionEvent.Updated into
 * the controller's event subject. Built from event info, only b applies, and for every kind it
 * calls getClass on the listener.
 */
package app.backend;

import io.reactivex.rxjava3.functions.Action;

import playersession.PlayerSessionController;

import playersessionevents.PlayerSessionEvent;

public final class SubjectEmitter implements j4.n_2.a_2, Action {
    public final int kind;
    public final int flag;
    public final Object subject;

    public SubjectEmitter(int flag, PlayerSessionController controller) {
        this.kind = 2;
        this.flag = flag;
        this.subject = controller;
    }

    @Override
    public final void b(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }

    @Override
    public final void run() {
        PlayerSessionController controller = (PlayerSessionController) this.subject;
        qi.j_2.e("this$0", controller);
        // Any nonzero flag stops the player; in both cases Updated is emitted afterwards, so
        // observers always see the event after a stop.
        if (this.flag != 0) {
            controller.player.stop();
        }
        ((io.reactivex.rxjava3.subjects.BehaviorSubject) controller.eventSubject.getValue()).onNext(PlayerSessionEvent.Updated.INSTANCE);
    }

    public SubjectEmitter(AnalyticsListener.EventInfo eventInfo, int flag, int kind) {
        this.kind = kind;
        this.subject = eventInfo;
        this.flag = flag;
    }
}
