/*
 * Supplier of the current DeviceType, implemented by DeviceTypeProvider.
 */
package app.device

import app.core.function.Supplier

interface DeviceTypeSource : Supplier<DeviceType>
