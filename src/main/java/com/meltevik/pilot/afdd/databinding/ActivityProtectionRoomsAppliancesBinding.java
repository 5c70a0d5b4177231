/*
 * Wraps the activity_protection_rooms_appliances layout and holds only its FragmentContainerView
 * root, so a host screen can set getRoot() as its content. Both factories end in the
 * three-argument inflate.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.afdd.R;

public final class ActivityProtectionRoomsAppliancesBinding implements ViewBinding
{
	public final FragmentContainerView rootView;

	public ActivityProtectionRoomsAppliancesBinding(final FragmentContainerView rootView)
	{
		this.rootView = rootView;
	}

	public static ActivityProtectionRoomsAppliancesBinding inflate(final LayoutInflater inflater)
	{

		return inflate(inflater, null, false);
	}

	public static ActivityProtectionRoomsAppliancesBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent)
	{

		// The view is inflated detached and added to parent afterwards only when attachToParent is
		// true, so the parent's layout parameters still apply in both cases.
		final View rootView = inflater.inflate(R.layout.activity_protection_rooms_appliances, parent, false);
		if (attachToParent)
		{

			parent.addView(rootView);
		}
		if (rootView == null) throw new NullPointerException("rootView");
		return new ActivityProtectionRoomsAppliancesBinding((FragmentContainerView) rootView);
	}

	@Override
	public final View getRoot()
	{
		return this.rootView;
	}
}
