/*
 * Holds one list of favourite-album previews and serves it two ways. As a Realm transaction, it
 * turns each entry into a FavouriteAlbumPreview record and hands the batch to the realm. As a
 * Single source, it emits the same list unchanged. The two paths share only the list, and neither
 * depends on the other having run.
 */
package androidauto;

import java.util.ArrayList;
import java.util.List;

import app.vector.FavouriteAlbumPreview;
import collections.CollectionSizes;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.realm.Realm;
import music.content_api.contentItem.ContentPreview;
import music.content_api.db.EmbeddedRealmAlbumPreview;

public final class FavouriteAlbumsSource implements SingleOnSubscribe, Realm.Transaction {

    public FavouriteAlbumsSource(final List list) {
        this.items = list;
    }

    public final List items;

    @Override
    public final void execute(final Realm realm) {
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(items));

        // Each element is cast to FavouriteAlbum, so an element of any other type fails here with
        // a ClassCastException.
        for (ContentPreview.FavouriteAlbum target : (Iterable<? extends ContentPreview.FavouriteAlbum>) items) {
            FavouriteAlbumPreview favouriteAlbumPreview = new FavouriteAlbumPreview();
            String albumId = target.getAlbum().getAlbumid();
            // The record's id is the album's id, so two entries for the same album produce records
            // with equal ids.
            favouriteAlbumPreview.setId(albumId);
            EmbeddedRealmAlbumPreview realmAlbumPreview = EmbeddedRealmAlbumPreview.Companion.toRealm(target.getAlbum());
            favouriteAlbumPreview.setAlbum(realmAlbumPreview);
            favouriteAlbumPreview.setCreatedDate(target.getCreatedDate());
            arrayList.add(favouriteAlbumPreview);
        }

        realm.y0(arrayList);
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        emitter.onSuccess(items);
    }
}
