/*
 * Maps a SweetViewModel state onto the refreshing flag of the ProductHistoryFragment's
 * refreshLayout, which it reaches through the fragment's view binding, then returns Unit.
 */
package app.protection;

import com.meltevik.pilot.afdd.databinding.FragmentProductHistoryBinding;
import com.meltevik.pilot.afdd.fragment.ProductHistoryFragment;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductHistoryRefreshLambda extends Lambda implements Function1 {
    public final ProductHistoryFragment this$0;

    public ProductHistoryRefreshLambda(ProductHistoryFragment productHistoryFragment) {
        super(1);
        this.this$0 = productHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SweetViewModel.StateManager.State state = (SweetViewModel.StateManager.State) obj;
        int defaultValue = ProductHistoryFragment.DEFAULT_VALUE;
        ((FragmentProductHistoryBinding) this.this$0.getViewDataBinding()).refreshLayout.setRefreshing(state instanceof SweetViewModel.StateManager.State.LoadingState);
        return Unit.INSTANCE;
    }
}
