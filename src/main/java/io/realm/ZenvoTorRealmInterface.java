/*
 * Declares accessors for a description, sharing and cover URL strings, a stream link and a
 * playback context string.
 */
package io.realm;

import music.content_api.db.streamLink.RealmZenvoTorStreamLink;

public interface ZenvoTorRealmInterface {

    String realmGet$description();

    String realmGet$sharingUrl();

    String realmGet$coverUrl();

    RealmZenvoTorStreamLink realmGet$zenvoTorLink();

    String realmGet$playbackContext();

}
