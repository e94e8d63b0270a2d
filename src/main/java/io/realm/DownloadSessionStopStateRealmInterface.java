/*
 * Declares one accessor that returns the download session stop state as a string.
 */
package io.realm;

public interface DownloadSessionStopStateRealmInterface {

    String realmGet$downloadSessionStopState();

}
