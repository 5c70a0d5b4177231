/*
 * Wraps the activity_product_event_history_pager layout, whose single held view is its
 * FragmentContainerView root. Either static factory builds it, and the one-argument form delegates
 * with no parent and no attachment.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.afdd.R;

public final class ActivityProductEventHistoryPagerBinding implements ViewBinding
{
	public final FragmentContainerView rootView;

	public ActivityProductEventHistoryPagerBinding(final FragmentContainerView rootView)
	{
		this.rootView = rootView;
	}

	public static ActivityProductEventHistoryPagerBinding inflate(final LayoutInflater inflater)
	{

		return inflate(inflater, null, false);
	}

	public static ActivityProductEventHistoryPagerBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent)
	{

		final View rootView = inflater.inflate(R.layout.activity_product_event_history_pager, parent, false);
		if (attachToParent)
		{

			parent.addView(rootView);
		}
		if (rootView == null) throw new NullPointerException("rootView");
		// The cast needs the layout's root element to be a FragmentContainerView, and any other
		// root type ends in a ClassCastException here.
		return new ActivityProductEventHistoryPagerBinding((FragmentContainerView) rootView);
	}

	@Override
	public final View getRoot()
	{
		return this.rootView;
	}
}
