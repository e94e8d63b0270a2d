/*
 * Declares the getters for a playlist record's content link, counts, URLs, flags and timestamps.
 */
package io.realm;

import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink;

public interface t3_2 {
  EmbeddedRealmPlaylistContentLink realmGet$contentLink();
  Integer realmGet$duration();
  String realmGet$coverUrl();
  String realmGet$visibility();
  Boolean realmGet$owner();
  String realmGet$lastModified();
  String realmGet$createdAt();
  String realmGet$sharingUrl();
  Integer realmGet$trackCount();
}
