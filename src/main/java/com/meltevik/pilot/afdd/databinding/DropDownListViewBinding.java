/*
 * Declares the data-binding contract for the drop_down_list_view layout: a label and a value text
 * view filled from a DropDownListModel. The static inflate methods get the default binding
 * component and let the data-binding library construct the concrete subclass, and setModel is left
 * to that subclass.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;

import model.DropDownListModel;

public abstract class DropDownListViewBinding extends ViewDataBinding
{
	public final TextView valueText;

	public final TextView labelText;

	/**
	 * The subclass reads this each time bindings execute. Set it through setModel, because a
	 * direct write does not mark the binding dirty or request a rebind.
	 */
	public DropDownListModel model;

	public DropDownListViewBinding(final Object bindingComponent, final View root, final TextView valueText,
			final TextView labelText)
	{
		// No observed-field slots are reserved, so a change inside the model reaches the views
		// only when setModel is called again.
		super(bindingComponent, root, 0);
		this.valueText = valueText;
		this.labelText = labelText;
	}

	public abstract void setModel(final DropDownListModel model);

	public static DropDownListViewBinding inflate(final LayoutInflater inflater, final ViewGroup root,
			final boolean attachToRoot)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		return (DropDownListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_list_view, root,
				attachToRoot, component);
	}

	public static DropDownListViewBinding inflate(final LayoutInflater inflater)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		return (DropDownListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_list_view, null, false, component);
	}
}
