/*
 * Declares the accessors for a record holding two integers, a string, two lanes, a breadcrumb, a
 * track preview and an album link.
 */
package io.realm;

import app.queue.realm.RealmLane;
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;
import music.content_api.db.EmbeddedRealmTrackPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;

public interface t5_2 {

  Integer f();
  Integer h();
  String i();
  RealmLane a();
  RealmLane d();
  EmbeddedRealmAnalyticsNavigationBreadCrumb b();

  EmbeddedRealmTrackPreview c();

  EmbeddedRealmAlbumContentLink realmGet$album();
}
