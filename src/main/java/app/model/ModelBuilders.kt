package app.model

// The web-service models are Java classes; their Kotlin callers build and copy them as data
// classes, with named arguments. These give them that form.

fun Room(roomId: Int? = null, roomName: String? = null, roomType: RoomType? = null): Room =
    Room(7, roomId, roomName, roomType)

fun Appliance(id: Int? = null, name: String? = null, type: ApplianceType? = null): Appliance =
    Appliance(7, id, name, type)

fun Device.copy(
    deviceId: String? = this.deviceId,
    type: String? = this.type,
    name: String? = this.name,
    floor: Int? = this.floor,
    circuit: Int? = this.circuit,
    description: String? = this.description,
    appliances: List<Appliance>? = this.appliances,
    rooms: List<Room>? = this.rooms,
    software: List<Software>? = this.software,
): Device = Device(deviceId, type, name, floor, circuit, description, appliances, rooms, software)

fun Installation2.copy(
    installationId: Long? = this.installationId,
    name: String? = this.name,
    address: Address? = this.address,
    devices: List<Device> = this.devices,
    appliances: List<Appliance> = this.appliances,
    rooms: List<Room> = this.rooms,
): Installation2 = Installation2(installationId, name, address, devices, appliances, rooms)
