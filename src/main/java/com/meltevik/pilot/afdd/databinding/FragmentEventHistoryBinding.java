/*
 * Declares the binding for the fragment_event_history layout: an event list, its swipe-refresh
 * container and two toggle buttons, driven by an EventHistoryFragmentViewModel. The static inflate
 * methods get the default binding component and let the data-binding library construct the
 * concrete subclass, which reads the view model when bindings execute.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;

public abstract class FragmentEventHistoryBinding extends ViewDataBinding
{
	public final RecyclerView eventList;

	public final SwipeRefreshLayout refreshLayout;

	public final ToggleButton tripButton;

	public final ToggleButton updateButton;

	/**
	 * The subclass's setVariable assigns this and also marks it dirty; a direct write alone does
	 * not trigger a rebind.
	 */
	public EventHistoryFragmentViewModel viewModel;

	public FragmentEventHistoryBinding(final Object bindingComponent, final View root, final RecyclerView eventList,
			final SwipeRefreshLayout refreshLayout, final ToggleButton tripButton,
			final ToggleButton updateButton)
	{
		// Two observed-field slots are reserved: one for the view model's event StateFlow and one
		// for its event-items LiveData, matching slots 0 and 1 in the subclass.
		super(bindingComponent, root, 2);
		this.eventList = eventList;
		this.refreshLayout = refreshLayout;
		this.tripButton = tripButton;
		this.updateButton = updateButton;
	}

	public static FragmentEventHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup root,
			final boolean attachToRoot)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		return (FragmentEventHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_history, root,
				attachToRoot, component);
	}

	public static FragmentEventHistoryBinding inflate(final LayoutInflater inflater)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		return (FragmentEventHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_history, null,
				false, component);
	}
}
