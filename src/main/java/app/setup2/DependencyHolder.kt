/*
 * Implements DependencyProvider with an HttpClient constructor argument that is not kept as a
 * property.
 */
package app.setup2

import app.dependencies.DependencyProvider
import app.network.HttpClient

class DependencyHolder(
    httpClient: HttpClient
) : DependencyProvider
