/*
 * Declares the binding for the fragment_modify_information layout. It exposes two NumberPickerView
 * pickers, two DropDownListView drop-downs, a ProgressButton for submitting and the binding of an
 * included loading-and-error layout. It holds a ModifyInformationFragmentViewModel for the
 * subclass to read when bindings run, and the static inflate methods have the data-binding library
 * build that subclass through the default component.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.view.DropDownListView;
import com.meltevik.pilot.afdd.view.NumberPickerView;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyInformationFragmentViewModel;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentModifyInformationBinding extends ViewDataBinding
{
	public final NumberPickerView firstPicker;

	public final NumberPickerView secondPicker;

	public final LoadingErrorAndRetryBinding loadingErrorBinding;

	public final DropDownListView firstDropDown;

	public final DropDownListView secondDropDown;

	public final ProgressButton submitButton;

	/**
	 * A plain write here only stores the view model; nothing in this class schedules a rebind for
	 * it.
	 */
	public ModifyInformationFragmentViewModel viewModel;

	public FragmentModifyInformationBinding(final Object bindingComponent, final View root,
			final NumberPickerView firstPicker, final NumberPickerView secondPicker,
			final LoadingErrorAndRetryBinding loadingErrorBinding, final DropDownListView firstDropDown,
			final DropDownListView secondDropDown, final ProgressButton submitButton)
	{
		// Nine observed-field slots are reserved, in which the subclass can register the view
		// model's observable values.
		super(bindingComponent, root, 9);
		this.firstPicker = firstPicker;
		this.secondPicker = secondPicker;
		this.loadingErrorBinding = loadingErrorBinding;
		this.firstDropDown = firstDropDown;
		this.secondDropDown = secondDropDown;
		this.submitButton = submitButton;
	}

	public static FragmentModifyInformationBinding inflate(final LayoutInflater inflater, final ViewGroup root,
			final boolean attachToRoot)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		return (FragmentModifyInformationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_modify_information, root, attachToRoot, component);
	}

	public static FragmentModifyInformationBinding inflate(final LayoutInflater inflater)
	{

		// Reading the mapper makes sure the binding utility class is initialised
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();

		// Passing a null parent with no attachment gives the root no layout parameters from a
		// container, so use the three-argument form when a parent is at hand.
		return (FragmentModifyInformationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_modify_information, null, false, component);
	}
}
