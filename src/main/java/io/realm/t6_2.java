/*
 * Declares the single getter for a stored track download state.
 */
package io.realm;

public interface t6_2 {
  String realmGet$trackDownloadState();
}
