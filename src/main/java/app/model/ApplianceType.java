/*
 * Lists the 29 appliance kinds as enum constants and exposes their serializer through
 * Companion.serializer(). That method reads the serializer from a kotlin.Lazy created with
 * ApplianceTypeSerializerFactory.INSTANCE.
 */
package app.model;

import cn.l_2;

@l_2
public enum ApplianceType {
    AirConditioning,
    Alarm,
    Boiler,
    CarChargingStation,
    ContactorDayNight,
    Convector,
    Cooker,
    Dishwasher,
    Drier,
    ElectricStrike,
    Elevator,
    FloorHeating,
    Freezer,
    Fridge,
    GazBoiler,
    HeatPump,
    Hotplate,
    Intercom,
    Lights,
    Other,
    Oven,
    PowerPoint,
    Sauna,
    SecurityCamera,
    SolarWaterHeating,
    TowelDryer,
    WashingMachine,
    WaterHeating,
    WaterSoftener;

    public static final ApplianceTypeCompanion Companion = new ApplianceTypeCompanion();
    /**
     * The factory's name array pairs with values() by position. Adding, removing or reordering a
     * constant here therefore needs the matching change to that array.
     */
    public static final kotlin.Lazy<cn.c_2<Object>> serializerLazy = xc.b_2.c(2, ApplianceTypeSerializerFactory.INSTANCE);


    public static final class ApplianceTypeCompanion {
        public final cn.c_2<ApplianceType> serializer() {
            return (cn.c_2) ApplianceType.serializerLazy.getValue();
        }
    }
}
