/*
 * A contract for obtaining an i_2 instance, which may be null, through getService.
 */
package app.service.provider

import q6.i_2

interface ServiceProvider {
    fun getService(): i_2?
}
