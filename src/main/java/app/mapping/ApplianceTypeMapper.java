/*
 * Translates between appliance string-resource ids and ApplianceType values, in both directions.
 * toApplianceType walks a chain of id comparisons and returns the first matching type, or null
 * when the id is not one of the appliance labels. getApplianceLabelRes walks the same pairs the
 * other way and throws when no pair matches. The two methods share no state and can be called in
 * any order. They hold the same id-to-type pairs, so a pair added or changed in one must change in
 * the other, or a round trip such as getApplianceLabelRes(toApplianceType(id)) will stop returning
 * id.
 */
package app.mapping;

import com.hager.hagerpilot.R;

import app.model.ApplianceType;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Has only static methods. The pairing table lives in the if-chains themselves, so each lookup is
 * a linear scan in which the first match wins.
 */
public final class ApplianceTypeMapper {

	/**
	 * The Integer is unboxed at every comparison, so a null argument fails with
	 * NullPointerException at the first check and never reaches the null return. Any int that is
	 * not a listed appliance label id, such as 0 or a room label id, falls through every branch.
	 */
	public static ApplianceType toApplianceType(Integer labelRes) {
		// The order of these checks does not change the result while the resource ids are
		// distinct, so a new appliance label can go anywhere in the chain.
		if (labelRes.intValue() == R.string.tyne_string_appliances_air_conditioning) {
			return ApplianceType.AirConditioning;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_alarm) {
			return ApplianceType.Alarm;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_boiler) {
			return ApplianceType.Boiler;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_car_charging_station) {
			return ApplianceType.CarChargingStation;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_contactor_day_night) {
			return ApplianceType.ContactorDayNight;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_convector) {
			return ApplianceType.Convector;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_cooker) {
			return ApplianceType.Cooker;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_dishwasher) {
			return ApplianceType.Dishwasher;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_drier) {
			return ApplianceType.Drier;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_electric_strike) {
			return ApplianceType.ElectricStrike;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_elevator) {
			return ApplianceType.Elevator;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_floor_heating) {
			return ApplianceType.FloorHeating;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_freezer) {
			return ApplianceType.Freezer;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_fridge) {
			return ApplianceType.Fridge;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_gaz_boiler) {
			return ApplianceType.GazBoiler;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_heat_pump) {
			return ApplianceType.HeatPump;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_hotplate) {
			return ApplianceType.Hotplate;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_intercom) {
			return ApplianceType.Intercom;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_lights) {
			return ApplianceType.Lights;
		}
		// Only its own label id matches Other. It is not a fallback for unknown ids, which end at
		// the null return below.
		if (labelRes.intValue() == R.string.tyne_string_appliances_other) {
			return ApplianceType.Other;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_oven) {
			return ApplianceType.Oven;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_power_point) {
			return ApplianceType.PowerPoint;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_sauna) {
			return ApplianceType.Sauna;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_security_camera) {
			return ApplianceType.SecurityCamera;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_solar_water_heating) {
			return ApplianceType.SolarWaterHeating;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_towel_dryer) {
			return ApplianceType.TowelDryer;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_washing_machine) {
			return ApplianceType.WashingMachine;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_water_heating) {
			return ApplianceType.WaterHeating;
		}
		if (labelRes.intValue() == R.string.tyne_string_appliances_water_softener) {
			return ApplianceType.WaterSoftener;
		}
		// Callers must handle null here, because it is the only sign that the id named no
		// appliance label.
		return null;
	}

	/**
	 * Returns a primitive int, so there is no not-found value, and a missing pair surfaces as an
	 * exception instead.
	 */
	public static int getApplianceLabelRes(ApplianceType applianceType) {
		// Runs before the first equals call, which would otherwise dereference a null
		// applianceType.
		NullChecks.checkNotNull("applianceType", applianceType);
		// Each branch tests one type with equals on the argument. For example, Sauna fails the
		// first twenty-two checks and returns the sauna label at the twenty-third.
		if (applianceType.equals(ApplianceType.AirConditioning)) {
			return R.string.tyne_string_appliances_air_conditioning;
		}
		if (applianceType.equals(ApplianceType.Alarm)) {
			return R.string.tyne_string_appliances_alarm;
		}
		if (applianceType.equals(ApplianceType.Boiler)) {
			return R.string.tyne_string_appliances_boiler;
		}
		if (applianceType.equals(ApplianceType.CarChargingStation)) {
			return R.string.tyne_string_appliances_car_charging_station;
		}
		if (applianceType.equals(ApplianceType.ContactorDayNight)) {
			return R.string.tyne_string_appliances_contactor_day_night;
		}
		if (applianceType.equals(ApplianceType.Convector)) {
			return R.string.tyne_string_appliances_convector;
		}
		if (applianceType.equals(ApplianceType.Cooker)) {
			return R.string.tyne_string_appliances_cooker;
		}
		if (applianceType.equals(ApplianceType.Dishwasher)) {
			return R.string.tyne_string_appliances_dishwasher;
		}
		if (applianceType.equals(ApplianceType.Drier)) {
			return R.string.tyne_string_appliances_drier;
		}
		if (applianceType.equals(ApplianceType.ElectricStrike)) {
			return R.string.tyne_string_appliances_electric_strike;
		}
		if (applianceType.equals(ApplianceType.Elevator)) {
			return R.string.tyne_string_appliances_elevator;
		}
		if (applianceType.equals(ApplianceType.FloorHeating)) {
			return R.string.tyne_string_appliances_floor_heating;
		}
		if (applianceType.equals(ApplianceType.Freezer)) {
			return R.string.tyne_string_appliances_freezer;
		}
		if (applianceType.equals(ApplianceType.Fridge)) {
			return R.string.tyne_string_appliances_fridge;
		}
		if (applianceType.equals(ApplianceType.GazBoiler)) {
			return R.string.tyne_string_appliances_gaz_boiler;
		}
		if (applianceType.equals(ApplianceType.HeatPump)) {
			return R.string.tyne_string_appliances_heat_pump;
		}
		if (applianceType.equals(ApplianceType.Hotplate)) {
			return R.string.tyne_string_appliances_hotplate;
		}
		if (applianceType.equals(ApplianceType.Intercom)) {
			return R.string.tyne_string_appliances_intercom;
		}
		if (applianceType.equals(ApplianceType.Lights)) {
			return R.string.tyne_string_appliances_lights;
		}
		if (applianceType.equals(ApplianceType.Other)) {
			return R.string.tyne_string_appliances_other;
		}
		if (applianceType.equals(ApplianceType.Oven)) {
			return R.string.tyne_string_appliances_oven;
		}
		if (applianceType.equals(ApplianceType.PowerPoint)) {
			return R.string.tyne_string_appliances_power_point;
		}
		if (applianceType.equals(ApplianceType.Sauna)) {
			return R.string.tyne_string_appliances_sauna;
		}
		if (applianceType.equals(ApplianceType.SecurityCamera)) {
			return R.string.tyne_string_appliances_security_camera;
		}
		if (applianceType.equals(ApplianceType.SolarWaterHeating)) {
			return R.string.tyne_string_appliances_solar_water_heating;
		}
		if (applianceType.equals(ApplianceType.TowelDryer)) {
			return R.string.tyne_string_appliances_towel_dryer;
		}
		if (applianceType.equals(ApplianceType.WashingMachine)) {
			return R.string.tyne_string_appliances_washing_machine;
		}
		if (applianceType.equals(ApplianceType.WaterHeating)) {
			return R.string.tyne_string_appliances_water_heating;
		}
		if (applianceType.equals(ApplianceType.WaterSoftener)) {
			return R.string.tyne_string_appliances_water_softener;
		}
		// Reached only by an ApplianceType value with no branch above, such as a type present in
		// the model but not paired here. The Kotlin exception is the one an exhaustive when raises
		// when no branch matches.
		throw new NoWhenBranchMatchedException();
	}
}
