package com.meltevik.sweetpotato.fragment.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltevik.sweetpotato.databinding.SweetBindingInflater
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/**
 * A fragment shown through its data binding [B], with its view model bound as [bindingVariable].
 * Its [koinModules] are loaded when it is created; the view model is computed the first time a
 * view shows it, after the screen's own onViewCreated.
 */
abstract class SweetFragment<A : SweetFragmentAggregate, B : ViewDataBinding> : SweetBindingFragment<B>(), SweetFragmentConfigurable {

    /**
     * The fragment's view model; a screen that only shows its layout has none.
     */
    open val viewModel: SweetViewModel?
        get() = null

    /**
     * The Koin modules the fragment's view model comes from.
     */
    open val koinModules: List<Module>
        get() = emptyList()

    /**
     * The binding variable id the view model is set as, or null for none.
     */
    open val bindingVariable: Int?
        get() = null

    override fun fragmentTitleId(): Int? = null

    override fun fragmentTitle(): String? = null

    open fun onLoadingState() {}

    open fun onLoadedState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        koinModules.takeIf { it.isNotEmpty() }?.let { loadKoinModules(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SweetBindingInflater.inflate<B>(this, inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingVariable?.let { binding.setVariable(it, viewModel) }
        setViewDataBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateManager = viewModel?.stateManager ?: return
        stateManager.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SweetViewModel.StateManager.State.LoadingState -> onLoadingState()
                is SweetViewModel.StateManager.State.LoadedState -> onLoadedState()
                else -> {}
            }
        }
        // Computed once the screen's own onViewCreated has run (the view's lifecycle is created after it),
        // so that what it sets there, such as its tag, is read by the computation.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // A view model shared with the activity is computed once, by the first view showing it.
                if (stateManager.state.value == null) {
                    viewModel?.refreshViewModel(true)
                }
            }
        })
    }
}
