/*
 * A Realm transaction that adds a fixed number of milliseconds to the played time of each
 * RealmRenvaNor record whose "crossfadeIsInProgress" field matches TRUE. The updated records are
 * then collected and passed to realm.y0.
 */
package app.playback4;

import app.collections.ListUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;

public final class AddMillisTransaction
implements Realm.Transaction {
    /**
     * This amount is added to each matched record, so a record at 1000 ms with millis 250 ends at
     * 1250.
     */
    public final int millis;

    public AddMillisTransaction(int millis) {
        this.millis = millis;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery realmQuery = realm.where(RealmRenvaNor.class);
        realmQuery.c("crossfadeIsInProgress", Boolean.TRUE);
        RealmResults results = realmQuery.e();
        // The query results are copied into a plain list before the loop changes any record.
        ArrayList<RealmRenvaNor> reports = new ArrayList<>(results);
        ArrayList<RealmRenvaNor> list = new ArrayList<>(ListUtils.collectionSizeOrDefault(reports));
        for (RealmRenvaNor realmRenvaNor : reports) {
            realmRenvaNor.setMillisPlayed(realmRenvaNor.getMillisPlayed() + this.millis);
            list.add(realmRenvaNor);
        }
        realm.y0(list);
    }
}
