/*
 * Holds an ApiConfig and declares RepoAccessor, adding no members of its own.
 */
package app.sync3

import app.session2.ApiConfig

class RepoHolder(val repo: ApiConfig): RepoAccessor
