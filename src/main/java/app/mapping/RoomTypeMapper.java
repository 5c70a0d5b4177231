/*
 * Translates between room string-resource ids and RoomType values, in both directions. toRoomType
 * compares the id against each room label and returns the matching type, or null for an id that
 * names no room. getRoomLabelRes walks the same pairs from type to id and throws when a type has
 * no pair. Neither method keeps state. Both chains must list the same pairs, or a type read from a
 * label id may fail to map back.
 */
package app.mapping;

import app.model.RoomType;

import com.hager.hagerpilot.R;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class RoomTypeMapper {

	/**
	 * Unboxes the Integer at each check, so a null argument throws NullPointerException rather
	 * than returning null. Any id outside the room labels, such as an appliance label id, passes
	 * every check.
	 */
	public static RoomType toRoomType(Integer labelRes) {
		if (labelRes.intValue() == R.string.tyne_string_room_attic_room) {
			return RoomType.AtticRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_basement) {
			return RoomType.Basement;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_bathroom) {
			return RoomType.Bathroom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_bedroom) {
			return RoomType.Bedroom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_bin_room) {
			return RoomType.BinRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_cellar) {
			return RoomType.Cellar;
		}
		// Cafeteria is tested after Cellar here but before it in getRoomLabelRes. The order is
		// harmless because each branch matches one distinct id.
		if (labelRes.intValue() == R.string.tyne_string_room_cafeteria) {
			return RoomType.Cafeteria;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_child_bedroom) {
			return RoomType.ChildBedroom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_dining_room) {
			return RoomType.DiningRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_dressing_room) {
			return RoomType.DressingRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_games_room) {
			return RoomType.GamesRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_garage) {
			return RoomType.Garage;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_guest_room) {
			return RoomType.GuestRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_hall) {
			return RoomType.Hall;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_infirmary) {
			return RoomType.Infirmary;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_kitchen) {
			return RoomType.Kitchen;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_laundry_room) {
			return RoomType.LaundryRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_living_room) {
			return RoomType.LivingRoom;
		}
		// StudyRoom sits between LivingRoom and Playroom in this chain but last before Toilets in
		// the reverse chain. Either position gives the same answer.
		if (labelRes.intValue() == R.string.tyne_string_room_study_room) {
			return RoomType.StudyRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_playroom) {
			return RoomType.Playroom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_reception) {
			return RoomType.Reception;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_store_room) {
			return RoomType.StoreRoom;
		}
		if (labelRes.intValue() == R.string.tyne_string_room_toilets) {
			return RoomType.Toilets;
		}
		// Null is the only not-found signal, so callers must check for it before using the result.
		return null;
	}

	/**
	 * Returns a primitive int, so an unpaired type cannot be reported through the return value and
	 * throws below instead.
	 */
	public static int getRoomLabelRes(RoomType roomType) {
		// Runs before the first equals call, which would dereference a null roomType.
		NullChecks.checkNotNull("roomType", roomType);
		if (roomType.equals(RoomType.AtticRoom)) {
			return R.string.tyne_string_room_attic_room;
		}
		if (roomType.equals(RoomType.Basement)) {
			return R.string.tyne_string_room_basement;
		}
		if (roomType.equals(RoomType.Bathroom)) {
			return R.string.tyne_string_room_bathroom;
		}
		if (roomType.equals(RoomType.Bedroom)) {
			return R.string.tyne_string_room_bedroom;
		}
		if (roomType.equals(RoomType.BinRoom)) {
			return R.string.tyne_string_room_bin_room;
		}
		if (roomType.equals(RoomType.Cafeteria)) {
			return R.string.tyne_string_room_cafeteria;
		}
		if (roomType.equals(RoomType.Cellar)) {
			return R.string.tyne_string_room_cellar;
		}
		if (roomType.equals(RoomType.ChildBedroom)) {
			return R.string.tyne_string_room_child_bedroom;
		}
		if (roomType.equals(RoomType.DiningRoom)) {
			return R.string.tyne_string_room_dining_room;
		}
		if (roomType.equals(RoomType.DressingRoom)) {
			return R.string.tyne_string_room_dressing_room;
		}
		if (roomType.equals(RoomType.GamesRoom)) {
			return R.string.tyne_string_room_games_room;
		}
		if (roomType.equals(RoomType.Garage)) {
			return R.string.tyne_string_room_garage;
		}
		if (roomType.equals(RoomType.GuestRoom)) {
			return R.string.tyne_string_room_guest_room;
		}
		if (roomType.equals(RoomType.Hall)) {
			return R.string.tyne_string_room_hall;
		}
		if (roomType.equals(RoomType.Infirmary)) {
			return R.string.tyne_string_room_infirmary;
		}
		if (roomType.equals(RoomType.Kitchen)) {
			return R.string.tyne_string_room_kitchen;
		}
		if (roomType.equals(RoomType.LaundryRoom)) {
			return R.string.tyne_string_room_laundry_room;
		}
		if (roomType.equals(RoomType.LivingRoom)) {
			return R.string.tyne_string_room_living_room;
		}
		if (roomType.equals(RoomType.Playroom)) {
			return R.string.tyne_string_room_playroom;
		}
		if (roomType.equals(RoomType.Reception)) {
			return R.string.tyne_string_room_reception;
		}
		if (roomType.equals(RoomType.StoreRoom)) {
			return R.string.tyne_string_room_store_room;
		}
		if (roomType.equals(RoomType.StudyRoom)) {
			return R.string.tyne_string_room_study_room;
		}
		if (roomType.equals(RoomType.Toilets)) {
			return R.string.tyne_string_room_toilets;
		}
		// Reached only by a RoomType value with no branch above. The Kotlin exception is the one
		// raised by a when that matched no branch.
		throw new NoWhenBranchMatchedException();
	}
}
