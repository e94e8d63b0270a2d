/*
 * Declares three getters: the id and created date strings, and the embedded track preview.
 */
package io.realm;

import music.content_api.db.EmbeddedRealmTrackPreview;

public interface FavouriteTrackPreviewRealmInterface {

    String realmGet$id();

    String realmGet$createdDate();

    EmbeddedRealmTrackPreview realmGet$track();

}
