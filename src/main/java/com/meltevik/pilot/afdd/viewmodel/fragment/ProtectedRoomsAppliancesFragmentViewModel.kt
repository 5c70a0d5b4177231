/*
 * Builds a sorted list of appliance items from a bundled JSON asset and marks which entries are
 * protected. computeViewModel reads the protection type and the list of protected ids from the
 * saved state, and throws ModelUnavailableException when either is missing. The asset is
 * rooms.json for the Room type and appliances.json for any other type. Each decoded entry is
 * rebuilt with a flag that says whether its name resolves to a string resource id in the given
 * list. The result is sorted by the text looked up for each name, then posted to protectedItems.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import androidx.compose.ui.platform.g3_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import app.model.ProtectedType
import gn.ArrayListSerializer
import kotlinx.serialization.json.Json
import app.mapping.StringResourceLookup
import app.afdd.ApplianceItem
import model.ProtectedItemModel
import org.koin.core.component.get
import rm.CoroutineDispatcher
import rm.Dispatchers

class ProtectedRoomsAppliancesFragmentViewModel(
	application: Application, savedStateHandle: SavedStateHandle,
	dispatcher: CoroutineDispatcher = Dispatchers.c
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

					private val json  : Json = get()
					val protectionType  = savedStateHandle.get<ProtectedType>("PROTECTED_TYPE_EXTRA")
					val protectionList  = savedStateHandle.get<Array<Int>>("PROTECTED_LIST_EXTRA")

	/**
	 * Filled with postValue in fetchProtectionItems, so it can be set from a background
	 * dispatcher.
	 */
	val protectedItems  = MutableLiveData<List<ApplianceItem>>()

	override suspend fun computeViewModel() {
					protectionType?.let { protectionType ->
					protectionList?.let { protectionList ->
						fetchProtectionItems(protectionList.toList())
		} ?: throw ModelUnavailableException("Cannot retrieve the protection type (${protectionType}) or the protection list (${protectionList})")
		} ?: throw ModelUnavailableException("Cannot retrieve the protection type (${protectionType}) or the protection list (${protectionList})")
	}
	fun computeProtectedItems(model : List<ProtectedItemModel>) : List<ApplianceItem> {
		return model.map { ApplianceItem(it) }
	}

	private fun fetchProtectionItems(protectionList : List<Int>) {
					val list  = json.decodeFromString(
						ArrayListSerializer(ProtectedItemModel.serializer()),
						getProtectionContent()
					)
						.map {
							// getIdentifier returns 0 for a name with no string resource, so such
							// an item counts as protected only if the list holds 0.
							ProtectedItemModel(
								it.name,
								it.icon,
								// An item is protected when its name resolves to one of the given string resource ids
								protectionList.contains(
									getApplication<Application>().resources.getIdentifier(
										it.name,
										"string",
										getApplication<Application>().packageName
									)
								)
							)
						}

					this.protectedItems.postValue(
						computeProtectedItems(
							list
								// Sorted by their localized labels
								.sortedWith(Comparator { o1, o2 ->
										g3_2.o(
											StringResourceLookup.getStringByName(getApplication(), o1.name),
											StringResourceLookup.getStringByName(getApplication(), o2.name)
										)
									})
						)
					)
	}
	private fun getProtectionContent() : String {
					val fileName  = if(protectionType == ProtectedType.Room) {
		"rooms.json"
	} else {
		"appliances.json"
	}
		// Reads the whole asset as one string, and use closes the reader even when reading throws.
		return getApplication<Application>().assets.open(fileName).bufferedReader().use { it.readText() }
	}
}
