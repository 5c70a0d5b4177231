/*
 * Holds typed references to the views of the home fragment layout and creates them by inflating
 * that layout through the data binding library. Callers get an instance from one of the two static
 * inflate methods, which pass the layout and the default binding component to ViewDataBinding.
 * They then read the public final view fields and the nested banner and loading/retry bindings
 * directly. The nullable viewModel field starts null, and nothing in this class reads or sets it.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;

/**
 * Abstract, so inflate returns whatever binding the data binding mapper builds for this layout;
 * the casts succeed only while that binding extends this class, and fail with ClassCastException
 * otherwise.
 */
public abstract class FragmentPilotHomeBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so a binding never points at a
     * different view later; the two ProgressButton fields and the two RecyclerView fields are
     * distinct views of the same type.
     */
    @NonNull
    public final com.meltevik.uitoolkit.progressbutton.ProgressButton progressButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    /**
     * This field and loadingErrorRetryBinding are bindings for included layouts, so their inner
     * views are reached through them.
     */
    @NonNull
    public final ItemBannerBinding bannerBinding;
    @NonNull
    public final LoadingErrorAndRetryBinding loadingErrorRetryBinding;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.meltevik.uitoolkit.progressbutton.ProgressButton secondaryProgressButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Public and mutable, with no setter or change notification here, so writing it directly
     * triggers nothing in this class.
     */
    @Nullable
    public HomeFragmentViewModel viewModel;

    public FragmentPilotHomeBinding(Object bindingComponent, View root
        , com.meltevik.uitoolkit.progressbutton.ProgressButton progressButton
        , androidx.cardview.widget.CardView cardView
        , ImageView imageView
        , TextView titleText
        , ItemBannerBinding bannerBinding
        , LoadingErrorAndRetryBinding loadingErrorRetryBinding
        , TextView subtitleText
        , TextView emptyText
        , RecyclerView recyclerView
        , com.meltevik.uitoolkit.progressbutton.ProgressButton secondaryProgressButton
        , TextView statusText
        , RecyclerView listRecyclerView
        , TextView footerText
        , TextView hintText
        , SwipeRefreshLayout refreshLayout
    ) {
        // ViewDataBinding takes this integer as the number of observable local fields it tracks
        // listeners for.
        super(bindingComponent, root, 18);
        this.progressButton = progressButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.bannerBinding = bannerBinding;
        this.loadingErrorRetryBinding = loadingErrorRetryBinding;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.secondaryProgressButton = secondaryProgressButton;
        this.statusText = statusText;
        this.listRecyclerView = listRecyclerView;
        this.footerText = footerText;
        this.hintText = hintText;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentPilotHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // initialises DataBindingUtil (and its mapper) and takes its default component
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentPilotHomeBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.pilot_home.R.layout.fragment_pilot_home, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentPilotHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil (and its mapper) and takes its default component
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentPilotHomeBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.pilot_home.R.layout.fragment_pilot_home, root, attachToRoot, component);
    }
}
