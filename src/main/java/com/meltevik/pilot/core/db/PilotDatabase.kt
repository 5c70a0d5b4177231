/*
 * Declares an abstract database type that exposes three DAOs and three request sources through
 * abstract accessors, each of which a concrete subclass must implement before callers can use it.
 */
package com.meltevik.pilot.core.db

import e4.u_2
import app.device.db.DeviceDao
import app.device.db.GatewayDao
import app.device.db.InstallationDao
import app.device.db.RequestSource
import app.device.db.ListRequestSource
import app.device.db.ItemRequestSource

abstract class PilotDatabase : u_2() {
    abstract fun deviceDao(): DeviceDao
    abstract fun installationDao(): InstallationDao
    abstract fun gatewayDao(): GatewayDao
    abstract fun requestSource(): RequestSource
    abstract fun listRequestSource(): ListRequestSource
    abstract fun itemRequestSource(): ItemRequestSource
}
