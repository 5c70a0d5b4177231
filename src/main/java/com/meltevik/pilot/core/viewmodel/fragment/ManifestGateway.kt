package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway
import com.meltevik.sweetdiscover.bo.Manifest

// The view models read a manifest through getters and build a gateway from its first six fields.
internal fun Manifest.getReference() = reference
internal fun Manifest.getHostname() = hostname
internal fun Manifest.getManufacturer() = manufacturer
internal fun Manifest.getIpAddress() = ipAddress
internal fun Manifest.getSerialNumber() = serialNumber

internal fun Gateway(
    model: String?, deviceHostName: String?, deviceManufacturer: String?, deviceIp: String?,
    deviceSerialNumber: String?, deviceFriendlyName: String?
) = Gateway(model, deviceHostName, deviceManufacturer, deviceIp, deviceSerialNumber, deviceFriendlyName, null, null, null, null)
