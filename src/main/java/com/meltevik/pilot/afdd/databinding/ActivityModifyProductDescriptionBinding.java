/*
 * Wraps the activity_modify_product_description layout, whose root is a FragmentContainerView and
 * the only view it holds. A caller inflates it through either static factory and hands getRoot()
 * to the host screen as its content.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.afdd.R;

public final class ActivityModifyProductDescriptionBinding implements ViewBinding
{
	public final FragmentContainerView rootView;

	public ActivityModifyProductDescriptionBinding(final FragmentContainerView rootView)
	{
		this.rootView = rootView;
	}

	public static ActivityModifyProductDescriptionBinding inflate(final LayoutInflater inflater)
	{

		return inflate(inflater, null, false);
	}

	public static ActivityModifyProductDescriptionBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent)
	{

		// The view is inflated unattached, and addView below attaches it only when attachToParent
		// is true, so attachToParent true needs a non-null parent.
		final View rootView = inflater.inflate(R.layout.activity_modify_product_description, parent, false);
		if (attachToParent)
		{

			parent.addView(rootView);
		}
		if (rootView == null) throw new NullPointerException("rootView");
		return new ActivityModifyProductDescriptionBinding((FragmentContainerView) rootView);
	}

	@Override
	public final View getRoot()
	{
		return this.rootView;
	}
}
