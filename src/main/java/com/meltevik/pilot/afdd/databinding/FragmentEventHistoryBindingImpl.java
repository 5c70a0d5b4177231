/*
 * Keeps the event list's visibility and the trip and update toggle states in step with an
 * EventHistoryFragmentViewModel. setVariable, invalidateAll and the two change callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings then clears the bits under the lock,
 * registers the observed StateFlow and LiveData again, and updates only the views whose inputs
 * changed.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentEventHistoryBindingImpl extends FragmentEventHistoryBinding
{
	/**
	 * The bits are: 1 for an event flow change, 2 for an event items change, 4 for a replaced view
	 * model and 8 for a full refresh. Mask 13 (1|4|8) picks the event-driven work and mask 14
	 * (2|4|8) the list-driven work.
	 */
	public long dirtyFlags = -1;

	public FragmentEventHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root)
	{

		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private FragmentEventHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings)
	{
		// Mapped index 0 is the SwipeRefreshLayout root, 1 and 2 are the trip and update toggles,
		// and 3 is the RecyclerView.
		super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3],
				(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
				(android.widget.ToggleButton) bindings[1], (android.widget.ToggleButton) bindings[2]);
		this.eventList.setTag(null);
		this.refreshLayout.setTag(null);
		this.tripButton.setTag(null);
		this.updateButton.setTag(null);

		root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long flags;
		synchronized (this)
		{
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final EventHistoryFragmentViewModel viewModel = this.viewModel;
		int listVisibility = 0;
		boolean isTrip;
		boolean isUpdate;
		if ((flags & 15) != 0)
		{
			boolean isEmpty = true;
			List eventItemList = null;
			if ((flags & 13) != 0)
			{
				StateFlow<EventHistoryFragmentViewModel.EventType> event = null;
				if (viewModel != null) event = viewModel.getEvent();
				// Registering in slot 0 keeps the flow observed, so a new value comes back through
				// onFieldChange case 0 and sets bit 1.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, event);
				EventHistoryFragmentViewModel.EventType eventType = null;
				if (event != null) eventType = event.getValue();
				isTrip = eventType == EventHistoryFragmentViewModel.EventType.Trip;
				isUpdate = eventType == EventHistoryFragmentViewModel.EventType.Update;
			}
			else
			{
				isUpdate = false;
				isTrip = false;
			}
			final long itemsFlags = flags & 14;
			if (itemsFlags != 0)
			{
				LiveData eventItems = null;
				if (viewModel != null) eventItems = viewModel.getEventItems();
				updateLiveDataRegistration(1, eventItems);
				if (eventItems != null) eventItemList = (List) eventItems.getValue();
				// A null LiveData, a null value and a zero-size list all count as empty. For
				// example, three items leave listVisibility at 0 (visible), while none sets it to
				// 8 (View.GONE).
				if ((eventItemList != null ? eventItemList.size() : 0) != 0) isEmpty = false;
				if (itemsFlags != 0)
				{
					if (isEmpty) flags |= 32;

					else flags |= 16;
				}
				// An empty list is hidden
				if (isEmpty) listVisibility = 8;
			}
		}
		else
		{
			isUpdate = false;
			isTrip = false;
		}
		if ((flags & 14) != 0)
		{
			this.eventList.setVisibility(listVisibility);
		}
		if ((flags & 13) != 0)
		{
			// The checked state is written only when it differs, so a rebind leaves toggles that
			// already match untouched.
			if (this.tripButton.isChecked() != isTrip)
			{
				this.tripButton.setChecked(isTrip);
			}
			if (this.updateButton.isChecked() != isUpdate)
			{
				this.updateButton.setChecked(isUpdate);
			}
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0) return true;

			return false;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int fieldId, final Object variable, final int state)
	{
		switch (fieldId)
		{
		case 0:

			return onChangeEvent((StateFlow) variable, state);
		case 1:

			return onChangeEventItems((MutableLiveData) variable, state);
		}
		return false;
	}

	private boolean onChangeEvent(final StateFlow object, final int fieldId)
	{
		// The parameter named fieldId carries the state code passed through from onFieldChange,
		// and only state 0 marks the flow dirty.
		if (fieldId == 0)
		{

			synchronized (this)
			{
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEventItems(final MutableLiveData object, final int fieldId)
	{
		if (fieldId == 0)
		{

			synchronized (this)
			{
				this.dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable)
	{
		// Id 4 replaces the view model and sets bit 4, which makes both the event section and the
		// list section run again on the next pass.
		if (4 == variableId)
		{

			this.viewModel = (EventHistoryFragmentViewModel) variable;
			synchronized (this)
			{
				this.dirtyFlags |= 4;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		else
		{
			return false;
		}
	}
}
