/*
 * Builds the collapsible product description block of the AFDD details screen from a snapshot and
 * the current network status. The constructor first sets up two lazies: a Koin-resolved Context,
 * and a lookup of the installation device whose id matches the AFDD. It then fills five property
 * rows in order: floor, circuit, protected rooms, protected appliances and personal notes. Each
 * row carries a text and a state, and the state picks its colour through getTextColor. When the
 * network is available and a device was found, an edit row is appended after the five.
 */
package app.afdd;

import android.content.Context;

import com.hager.hagerpilot.R;
import com.meltevik.sweetpotato.network.Connectivity;

import java.util.ArrayList;
import java.util.List;

import app.entity.AfddEntity;
import app.entity.AfddSnapshot;
import app.entity.InstallationEntity;
import app.mapping.ApplianceTypeMapper;
import app.mapping.RoomTypeMapper;
import app.model.Appliance;
import app.model.ApplianceType;
import app.model.Device;
import app.model.Installation2;
import app.model.Room;
import app.model.RoomType;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Item;
import db.a_2;
import model.PropertyItemModel;
import kotlin.Lazy;
import nj.SynchronizedLazyImpl;
import oj.r;
import oj.x_2;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import firebase.perf.util.b_2;
import yj.Function0;
import zj.Intrinsics;
import zj.Lambda;

public final class ProductDescriptionSection extends ExpandableGroup implements KoinComponent {

	public final AfddSnapshot afddModel;

	public final Connectivity.Status connectivityStatus;

	public final Lazy contextLazy;

	/**
	 * Holds the DeviceLookup result and is read through getDetails. The installation is searched
	 * when details are first needed, not on each of the many reads below.
	 */
	public final SynchronizedLazyImpl detailsLazy;

	public ProductDescriptionSection(AfddSnapshot afddSnapshot, Connectivity.Status status) {
		// The second argument is the initial expanded flag, here false. The edit row at the end
		// checks isExpanded to decide whether to send an insert notification.
		super(new AfddDetailsHeaderItem(R.string.tyne_title_product_description), false);
		Intrinsics.f("connectivity", status);
		this.afddModel = afddSnapshot;
		this.connectivityStatus = status;
		this.contextLazy = b_2.c(1, new ProductDescriptionContextProvider(this));
		// finds the installation device that belongs to this AFDD
		final class DeviceLookup extends Lambda implements Function0 {

			@Override
			public final Object invoke() {
				ProductDescriptionSection section = ProductDescriptionSection.this;
				AfddSnapshot snapshot = section.afddModel;
				Object obj = null;
				// Returns the first device whose deviceId equals the AFDD identifier. A missing
				// snapshot, installation entity, installation or device list, or no matching
				// device, yields null.
				if(snapshot != null) {
					InstallationEntity installationEntity = snapshot.installation;
					if(installationEntity != null) {
						Installation2 installation = installationEntity.installation;
						if(installation != null) {
							Iterable devices = installation.devices;
							if(devices != null) {
								for(Object candidate : devices) {
									if(Intrinsics.areEqual(((Device) candidate).deviceId, section.afddModel.afdd.identifier)) {
										obj = candidate;
										break;
									}
								}
								return (Device) obj;
							}
						}
					}
				}
				return obj;
			}

			public DeviceLookup() {
				super(0);
			}
		}
		this.detailsLazy = b_2.d(new DeviceLookup());
		AfddPropertyItem[] afddPropertyItemArr = new AfddPropertyItem[5];

		Device details = getDetails();
		Integer floor;
		String floorText;
		// Example: floor 3 shows "3" with state 0, while a missing device or floor shows the
		// fallback text with state 2.
		if(details == null || (floor = details.floor) == null || (floorText = floor.toString()) == null) {
			floorText = getFallbackText();
		}
		Device details2 = getDetails();
		int floorState = (details2 != null ? details2.floor : null) == null ? 2 : 0;
		afddPropertyItemArr[0] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_floor, floorText, getTextColor(floorState), R.dimen.activity_padding, 0, floorState, 80));

		Device details3 = getDetails();
		Integer circuit;
		String circuitText;
		// Circuit follows the floor rule: its number as text with state 0, or the fallback with
		// state 2.
		if(details3 == null || (circuit = details3.circuit) == null || (circuitText = circuit.toString()) == null) {
			circuitText = getFallbackText();
		}
		Device details4 = getDetails();
		int circuitState = (details4 != null ? details4.circuit : null) == null ? 2 : 0;
		afddPropertyItemArr[1] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_circuit_number, circuitText, getTextColor(circuitState), 0, 0, circuitState, 88));

		Device details5 = getDetails();
		List<Room> rooms;
		// An empty list and a null list both end in the fallback text, by different branches. Only
		// a non-empty list is mapped to room labels.
		boolean roomsEmpty = details5 != null && (rooms = details5.rooms) != null && rooms.isEmpty();
		String roomsText;
		if(roomsEmpty) {
			roomsText = getFallbackText();
		} else {
			Device details6 = getDetails();
			Iterable roomList = details6 != null ? details6.rooms : null;
			if(roomList != null) {
				ArrayList roomTypes = new ArrayList();
				// Rooms without a type are dropped before mapping. A list whose rooms all lack a
				// type still takes this branch and builds its text from an empty label list.
				for(Room room : (Iterable<Room>) roomList) {
					RoomType roomType = room.roomType;
					if(roomType != null) {
						roomTypes.add(roomType);
					}
				}
				ArrayList labels = new ArrayList(r.R(roomTypes, 10));
				for(RoomType roomType : (ArrayList<RoomType>) roomTypes) {
					labels.add(((Context) this.contextLazy.getValue()).getString(RoomTypeMapper.getRoomLabelRes(roomType)));
				}
				roomsText = x_2.n0(x_2.B0(labels), ", ", null, null, null, 62);
			} else {
				roomsText = getFallbackText();
			}
		}
		Device details7 = getDetails();
		List<Room> rooms2;
		boolean roomsEmpty2 = details7 != null && (rooms2 = details7.rooms) != null && rooms2.isEmpty();
		Device details8;
		List<Room> shownRooms = !roomsEmpty2 && (details8 = getDetails()) != null ? details8.rooms : null;
		// The state is 2 for a null or empty room list and 0 for any non-empty list, even one with
		// no typed rooms.
		int roomsState = shownRooms == null ? 2 : 0;
		afddPropertyItemArr[2] = new AfddPropertyItem(new PropertyItemModel(R.string.header_protected_rooms, roomsText, getTextColor(roomsState), 0, 0, roomsState, 88));

		Device details9 = getDetails();
		List<Appliance> appliances;
		// Appliances mirror the room rules: an empty or null list shows the fallback with state 2,
		// and otherwise typed appliances are mapped to labels through ApplianceTypeMapper.
		boolean appliancesEmpty = details9 != null && (appliances = details9.appliances) != null && appliances.isEmpty();
		String appliancesText;
		if(appliancesEmpty) {
			appliancesText = getFallbackText();
		} else {
			Device details10 = getDetails();
			Iterable applianceList = details10 != null ? details10.appliances : null;
			if(applianceList != null) {
				ArrayList applianceTypes = new ArrayList();
				for(Appliance appliance : (Iterable<Appliance>) applianceList) {
					ApplianceType applianceType = appliance.type;
					if(applianceType != null) {
						applianceTypes.add(applianceType);
					}
				}
				ArrayList labels = new ArrayList(r.R(applianceTypes, 10));
				for(ApplianceType applianceType : (ArrayList<ApplianceType>) applianceTypes) {
					labels.add(((Context) this.contextLazy.getValue()).getString(ApplianceTypeMapper.getApplianceLabelRes(applianceType)));
				}
				appliancesText = x_2.n0(x_2.B0(labels), ", ", null, null, null, 62);
			} else {
				appliancesText = getFallbackText();
			}
		}
		Device details11 = getDetails();
		List<Appliance> appliances2;
		boolean appliancesEmpty2 = details11 != null && (appliances2 = details11.appliances) != null && appliances2.isEmpty();
		Device details12;
		List<Appliance> shownAppliances = !appliancesEmpty2 && (details12 = getDetails()) != null ? details12.appliances : null;
		int appliancesState = shownAppliances == null ? 2 : 0;
		afddPropertyItemArr[3] = new AfddPropertyItem(new PropertyItemModel(R.string.header_protected_appliances, appliancesText, getTextColor(appliancesState), 0, 0, appliancesState, 88));

		AfddSnapshot afddSnapshot2 = this.afddModel;
		AfddEntity afddEntity;
		String notes;
		if(afddSnapshot2 != null && (afddEntity = afddSnapshot2.afdd) != null) {
			notes = afddEntity.notes;
		} else {
			notes = null;
		}
		String str;
		// Notes have their own fallback that ignores connectivity. Null or empty notes show the
		// no-personal-notes string with state 2, and stored notes are shown as they are with state
		// 0.
		if(notes == null || notes.length() == 0) {
			str = ((Context) this.contextLazy.getValue()).getString(R.string.tyne_string_no_personal_notes);
		} else if(afddSnapshot2 != null) {
			AfddEntity afddEntity2 = afddSnapshot2.afdd;
			if(afddEntity2 != null) {
				str = afddEntity2.notes;
			} else {
				str = null;
			}
		} else {
			str = null;
		}
		AfddEntity afddEntity3;
		String notes2;
		if(afddSnapshot2 != null && (afddEntity3 = afddSnapshot2.afdd) != null) {
			notes2 = afddEntity3.notes;
		} else {
			notes2 = null;
		}
		String shownNotes = null;
		if(!(notes2 == null || notes2.length() == 0) && afddSnapshot2 != null) {
			AfddEntity afddEntity4 = afddSnapshot2.afdd;
			if(afddEntity4 != null) {
				shownNotes = afddEntity4.notes;
			}
		}
		int notesState = shownNotes == null ? 2 : 0;
		afddPropertyItemArr[4] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_personal_notes, str, getTextColor(notesState), 0, R.dimen.activity_padding, notesState, 72));
		addAll(a_2.E(afddPropertyItemArr));
		// The edit row is offered only with the network available and a matched device, so a
		// snapshot without a matching installation device never gets it.
		if(this.connectivityStatus == Connectivity.Status.Available && getDetails() != null) {
			Item modifyProductDescriptionItem = new ModifyProductDescriptionItem();
			modifyProductDescriptionItem.parentDataObserver = this;
			// An insert is announced only while expanded, at the count taken before the add, so
			// the new row is reported at the end of the group.
			if(this.isExpanded) {
				int itemCount = getItemCount();
				this.children.add(modifyProductDescriptionItem);
				notifyItemRangeInserted(itemCount, 1);
			} else {
				this.children.add(modifyProductDescriptionItem);
			}
		}
	}

	public final String getFallbackText() {
		String string;
		// Example: with the network not Available, a missing value reads as the
		// update-not-available string; with it Available, it reads as the no-detail string.
		if(this.connectivityStatus != Connectivity.Status.Available) {
			string = ((Context) this.contextLazy.getValue()).getString(R.string.tyne_status_update_not_available);
			Intrinsics.e("{\n\t\t\tcontext.getString(R\u2026update_not_available)\n\t\t}", string);
			return string;
		}
		string = ((Context) this.contextLazy.getValue()).getString(R.string.tyne_string_no_detail);
		Intrinsics.e("{\n\t\t\tcontext.getString(R\u2026yne_string_no_detail)\n\t\t}", string);
		return string;
	}

	// state 2 marks a value that is missing
	public static int getTextColor(int state) {
		return state == 2 ? R.color.hgs_ui_toolkit_silver_chalice : R.color.hgs_ui_toolkit_tundora;
	}

	/**
	 * Returns null when the lookup found no matching device, and every row above treats that as a
	 * missing value.
	 */
	public final Device getDetails() {
		return (Device) this.detailsLazy.getValue();
	}

	@Override
	public final Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}
}
