// Stand-in for io.realm.RealmResults (Realm's native library can't load here; see io.realm.Realm): the live
// result of a query: every read runs the query against the realm's objects as they are now, and the
// Rx streams emit again after each committed write transaction, each time the rows as they stood then
// (a write on another thread does not change them while they are read, as with the real results).
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.rx.CollectionChange;

import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends k2_2<E> {
    final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.run().get(index);
    }

    @Override
    public int size() {
        return query.run().size();
    }

    @Override
    public Iterator<E> iterator() {
        return query.run().iterator();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<E> rows = query.run();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public E first(E defaultValue) {
        List<E> rows = query.run();
        return rows.isEmpty() ? defaultValue : rows.get(0);
    }

    public E last() {
        List<E> rows = query.run();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, query.run());
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    public boolean deleteAllFromRealm() {
        query.realm.store.checkInTransaction();
        List<E> rows = query.run();
        for (E row : rows) {
            query.realm.store.delete(row);
        }
        return !rows.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        query.realm.store.checkInTransaction();
        List<E> rows = query.run();
        if (rows.isEmpty()) {
            return false;
        }
        query.realm.store.delete(rows.get(0));
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // The listener runs synchronously on the thread that commits, right after the outermost
        // commit, and no looper is needed. Realm instead requires a looper thread and delivers
        // changes to it asynchronously.
        query.realm.store.listeners.add(new Listener<>(this, listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.store.listeners.remove(new Listener<>(this, listener));
    }

    public void removeAllChangeListeners() {
        query.realm.store.listeners.removeIf(l -> l instanceof Listener && ((Listener<?>) l).results == this);
    }

    /** These results now and after every committed write, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable listener = () -> emitter.onNext(snapshot());
            query.realm.store.listeners.add(listener);
            emitter.setCancellable(() -> query.realm.store.listeners.remove(listener));
            emitter.onNext(snapshot());
        }, BackpressureStrategy.LATEST);
    }

    public Observable<CollectionChange<RealmResults<E>>> asChangesetObservable() {
        return Observable.create(emitter -> {
            Runnable listener = () -> emitter.onNext(new CollectionChange<>(snapshot()));
            query.realm.store.listeners.add(listener);
            emitter.setCancellable(() -> query.realm.store.listeners.remove(listener));
            emitter.onNext(new CollectionChange<>(snapshot()));
        });
    }

    private RealmResults<E> snapshot() {
        return new RealmResults<>(new RealmQuery<>(query.realm, query.clazz, query.run()));
    }

    /** asFlowable under its shrunk name. */
    public Flowable<RealmResults<E>> j() {
        return asFlowable();
    }

    /** deleteAllFromRealm under its shrunk name. */
    public boolean f() {
        return deleteAllFromRealm();
    }

    private static final class Listener<E> implements Runnable {
        final RealmResults<E> results;
        final RealmChangeListener<RealmResults<E>> listener;

        Listener(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener) {
            this.results = results;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onChange(results);
        }

        @Override
        public boolean equals(Object other) {
            // Equality looks only at the listener, so removeChangeListener on any results object
            // also removes a listener that another results object registered, whereas Realm
            // removes it only from the results it is called on.
            return other instanceof Listener && (Object) ((Listener<?>) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
