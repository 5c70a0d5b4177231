/*
 * Shows the home list from the view model shared with the host activity in a recycler. The back
 * icon finishes the host activity, and the secondary button opens the account activity target. In
 * onViewCreated the clicks are wired, a fresh adapter is bound to the current view lifecycle, and
 * each emitted list is passed to a HomeTripsObserver. Tapping a HomeItem starts the intent in its
 * model, and other item types are ignored.
 */
package com.meltevik.pilot.tyne.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics2.ScreenName
import app.di.HomeModule2.homeModule
import app.home.HomeTripsObserver
import app.pilot.account.ActivityIntents.ActivityTarget
import app.ui.BaseBindingFragment
import com.xwray.groupie.Item
import recycler.ItemClickListener
import com.meltevik.pilot.tyne.home.databinding.FragmentHomeBinding
import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import homeitem.HomeItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import ui.adapters.DataBindingAdapter

@ScreenName(screenName = "home_protection_view")
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(),
    View.OnClickListener, ItemClickListener {

    /**
     * Scoped to the host activity, so the item list outlives this fragment's view.
     */
    override val viewModel: HomeFragmentViewModel by activityViewModel()

    @JvmField
    var adapter = lazy {
        DataBindingAdapter(viewLifecycleOwner)
    }

    override val koinModules: List<Module> get() {
        return listOf(homeModule)
    }

    override fun onClick(view: View) {
        // Matches the clicked view against the two bound views, so any other view passed in does
        // nothing.
        when (view) {
            viewDataBinding.icBack -> {
                activity?.finish()
            }
            viewDataBinding.secondaryButton -> {
                startActivity(ActivityTarget.AccountActivityTarget.instance.intent)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.icBack.setOnClickListener(this)
        viewDataBinding.secondaryButton.setOnClickListener(this)
        // Replaced on every view creation so the adapter never keeps the lifecycle owner of an
        // earlier, destroyed view.
        adapter = lazy { DataBindingAdapter(viewLifecycleOwner) }
        adapter.value.itemClickListener = this
        viewDataBinding.homeRecycler.apply {
            // The qualifier is needed because inside apply, adapter refers to the RecyclerView's
            // own property.
            adapter = this@HomeFragment.adapter.value
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
        }

        val itemsObserver = HomeTripsObserver(this)
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { itemsObserver(it) }
    }

    companion object {
        // Read (and not used) by the Java listeners of this fragment.
        const val DEFAULT_STATE = 0
    }

    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is HomeItem -> {
                startActivity(item.model.fgIntent)
            }
        }
    }
}
