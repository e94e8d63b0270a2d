/*
 * A Realm transaction that sets closed to true on each RealmRenvaNor record whose "closed" field
 * matches FALSE. When resetCrossfade is set, it also clears each record's crossfade-in-progress
 * flag. The updated records are passed to realm.y0.
 */
package app.playback4;

import app.collections.ListUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;

public final class CloseReportsTransaction
implements Realm.Transaction {
    /**
     * When false, the crossfade flag of each closed record is left as it was.
     */
    public final boolean resetCrossfade;

    public CloseReportsTransaction(boolean resetCrossfade) {
        this.resetCrossfade = resetCrossfade;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery realmQuery = realm.where(RealmRenvaNor.class);
        realmQuery.c("closed", Boolean.FALSE);
        RealmResults results = realmQuery.e();
        ArrayList<RealmRenvaNor> reports = new ArrayList<>(results);
        ArrayList<RealmRenvaNor> list = new ArrayList<>(ListUtils.collectionSizeOrDefault(reports));
        for (RealmRenvaNor realmRenvaNor : reports) {
            realmRenvaNor.setClosed(true);
            // The crossfade flag is cleared only when the transaction was built with true, and
            // only on records this query matched.
            if (this.resetCrossfade) {
                realmRenvaNor.setCrossfadeIsInProgress(false);
            }
            list.add(realmRenvaNor);
        }
        realm.y0(list);
    }
}
