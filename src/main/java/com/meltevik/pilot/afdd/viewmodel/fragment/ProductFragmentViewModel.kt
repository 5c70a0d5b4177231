/*
 * Builds the grouped sections of a product screen for the device at btAddress and keeps each
 * expandable section's open or closed state across updates. The device record flow is combined
 * with connection status, errors and connectivity, and each combination becomes three groups in a
 * fixed order. ExpandableSections compares every new list with the previous one by index and
 * toggles groups whose expanded state differs. computeViewModel checks the address before fetching
 * version and variant.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.afdd.CommercialInformationSection
import app.afdd.ProductDescriptionSection
import app.afdd.ProductInfoScreen
import b8.f_2
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import com.meltevik.sweetpotato.network.Connectivity
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.*
import kp.a_2
import model.ProductInformationItemModel

class ProductFragmentViewModel(application: Application, savedStateHandle: SavedStateHandle) : BaseTyneViewModel(application, savedStateHandle) {

    /**
     * Does nothing when btAddress is null, so fetches run only after computeViewModel has checked
     * the address.
     */
    private suspend fun fetchAFDDInformation() {
        btAddress?.let { address ->
            fetchProductVersion(address)
            fetchProductVariant(address)
        }
    }

    /**
     * Null records are dropped and repeated records skipped; any error goes to a_2.a.e and ends
     * this flow.
     */
    private val afdd = afddDeviceDao.observeByAddress(btAddress).filterNotNull().distinctUntilChanged().flowOn(dispatcher).catch { from -> a_2.a.e(from) }

    /**
     * Sections of the last emission, used to carry over the expanded state of expandable groups
     */
    private var previousExpandableGroups: List<Group> = emptyList()
    /**
     * combine emits only after all four sources have emitted, and every emission keeps the same
     * three-group order that the index matching below relies on.
     */
    val sections: LiveData<List<Group>> = ExpandableSections(
            combine(afdd, connectionStatus.asFlow(), errors.asFlow(), connectivity.asFlow()) { afdd, connectionStatus, errors, connectivity ->
                listOf<Group>(
                        ProductInfoScreen(ProductInformationItemModel(afdd, connectionStatus, errors)),
                        ProductDescriptionSection(afdd, connectivity),
                        CommercialInformationSection(afdd)
                )
            },
            this
    ).conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onEach { previousExpandableGroups = it }
            .onStart { emit(listOf<Group>(ProductInfoScreen(ProductInformationItemModel(null, null, null)), ProductDescriptionSection(null, Connectivity.Status.Unavailable), CommercialInformationSection(null))) }
            .catch { from -> a_2.a.e(from) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Empty or null addresses fail the model with ModelUnavailableException before any fetch
     * starts.
     */
    override suspend fun computeViewModel() {
        btAddress?.takeUnless { it.isNullOrEmpty() } ?: throw ModelUnavailableException("Failed to retrieve bluetooth address $btAddress")
        fetchAFDDInformation()
    }

    // Restores the expanded state of each expandable group from the previous emission
    private class ExpandableSections(
            private val upstream: Flow<List<Group>>,
            private val fragment: ProductFragmentViewModel,
    ) : Flow<List<Group>> {
        /**
         * Wraps the downstream collector so every upstream list passes through the expanded-state
         * restore before it is emitted.
         */
        override suspend fun collect(collector: FlowCollector<List<Group>>) {
            upstream.collect(
                    FlowCollectorExt(
                            upstreamCollector = collector,
                            fragment = fragment
                    )
            )
        }

        private class FlowCollectorExt(
                private val upstreamCollector: FlowCollector<List<Group>>,
                val fragment: ProductFragmentViewModel,
        ) : FlowCollector<List<Group>> {
            override suspend fun emit(value: List<Group>) {
                // A group is matched to the previous list's group at the same index, so that
                // position must also hold an ExpandableGroup or the cast fails.
                val expandableSectionExpandedStateRefreshedSections = value.mapIndexed { index, listItem ->
                    if (listItem is ExpandableGroup && fragment.previousExpandableGroups.isNotEmpty()) {
                        // apply changes the new group itself and returns it, so the list keeps the
                        // same instances.
                        listItem.apply {
                            if (isExpanded != (fragment.previousExpandableGroups[index] as ExpandableGroup).isExpanded) {
                                // Counts are read before and after toggling so only the changed
                                // tail is reported; for example, going from 1 to 4 items inserts 3
                                // items at position 1.
                                val initialCount = itemCount
                                isExpanded = !isExpanded
                                val newCount = itemCount
                                if (initialCount > newCount) {
                                    notifyItemRangeRemoved(newCount, initialCount - newCount)
                                } else {
                                    notifyItemRangeInserted(initialCount, newCount - initialCount)
                                }
                            }
                        }
                    } else {
                        // Non-expandable groups, and every group on the first real emission, pass
                        // through unchanged.
                        listItem
                    }
                }
                upstreamCollector.emit(expandableSectionExpandedStateRefreshedSections)
            }
        }
    }
}
