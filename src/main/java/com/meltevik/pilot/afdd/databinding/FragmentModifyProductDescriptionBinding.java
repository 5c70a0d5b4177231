/*
 * Declares the binding for the product-description editing screen: an included banner binding, a
 * ViewPager2, a TabLayout and the view model the subclass reads. Both inflate methods load
 * fragment_modify_product_description with the default component, and the shorter one has no
 * parent and no attachment.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyProductDescriptionFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;

public abstract class FragmentModifyProductDescriptionBinding extends ViewDataBinding {

    /**
     * Set by setVariable() with id 4 in the subclass. Until then it is null, which leaves the
     * banner visible with no banner model.
     */
    public ModifyProductDescriptionFragmentViewModel mViewModel;

    public final ItemBannerBinding bannerBinding;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public FragmentModifyProductDescriptionBinding(Object bindingComponent, View root, ItemBannerBinding bannerBinding, ViewPager2 pager, TabLayout tabLayout) {

        // Two local fields, ids 0 and 1, which the subclass maps to dirty bits 1 and 2.
        super((Object) bindingComponent, root, 2);

        this.bannerBinding = bannerBinding;

        this.pager = pager;

        this.tabLayout = tabLayout;

    }

    public static FragmentModifyProductDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (FragmentModifyProductDescriptionBinding) inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_product_description, viewGroup, attachToRoot, component);

    }

    public static FragmentModifyProductDescriptionBinding inflate(LayoutInflater layoutInflater) {

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (FragmentModifyProductDescriptionBinding) inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_product_description, null, false, component);

    }

}
