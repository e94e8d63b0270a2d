/*
 * Holds an ApiConfig and declares ListAccessor, adding no members of its own.
 */
package app.sync3

import app.session2.ApiConfig

class ListHolder(val list: ApiConfig): ListAccessor
