/*
 * Declares the product screen binding: a RecyclerView of details, an included error binding and
 * the view model field the subclass reads. Both inflate methods load fragment_product with the
 * default binding component, and the one-argument form passes no parent and does not attach.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;
import com.meltevik.pilot.core.databinding.ErrorBinding;

public abstract class FragmentProductBinding extends ViewDataBinding {

    public final RecyclerView detailsList;

    public final ErrorBinding errorBinding;

    /**
     * Assigned only by setVariable() with id 4 in the subclass, and the state manager it provides
     * is passed to the error layout.
     */
    public ProductFragmentViewModel mViewModel;

    public FragmentProductBinding(Object obj, View view, RecyclerView recyclerView, ErrorBinding errorBinding) {
        // One local field, id 0, which the subclass maps to dirty bit 1.
        super(obj, view, 1);
        this.detailsList = recyclerView;
        this.errorBinding = errorBinding;
    }

    public static FragmentProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentProductBinding) ViewDataBinding.inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_product, viewGroup, attachToRoot, component);
    }

    public static FragmentProductBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentProductBinding) ViewDataBinding.inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_product, null, false, component);
    }
}
