/*
 * Supplies the ApplianceType serializer. ApplianceType passes INSTANCE when it creates its
 * kotlin.Lazy holder, and invoke returns the serializer built from the enum's values() and a
 * parallel array of display names.
 */
package app.model;

import java.lang.annotation.Annotation;

import a1.c_2;

import yj.a_2;

import zj.k_2;

public final class ApplianceTypeSerializerFactory extends k_2 implements a_2 {
    public static final ApplianceTypeSerializerFactory INSTANCE = new ApplianceTypeSerializerFactory();

    public ApplianceTypeSerializerFactory() {
        super(0);
    }

    // Builds the enum serializer, mapping each constant to its serial name.
    @Override
    public final Object invoke() {
        // values()[i] is paired with names[i]. Index 0 AirConditioning gets "Air conditioning" and
        // index 4 ContactorDayNight gets "Contactor day/night", so a shift in either array
        // mislabels every later constant.
        return c_2.o("com.meltevik.tyne.bo.ApplianceType", ApplianceType.values(), new String[]{"Air conditioning", "Alarm", "Boiler", "Car charging station", "Contactor day/night", "Convector", "Cooker", "Dishwasher", "Drier", "Electric strike", "Elevator", "Floor heating", "Freezer", "Fridge", "Gaz boiler", "Heat pump", "Hotplate", "Intercom", "Lights", "Other", "Oven", "Power point", "Sauna", "Security camera", "Solar water heating", "Towel dryer", "Washing machine", "Water heating", "Water softener"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
    }
}
