/*
 * One-argument function that passes a list to the update method of the ProductHistoryFragment's
 * adapter and returns Unit.
 */
package app.protection;

import com.meltevik.pilot.afdd.fragment.ProductHistoryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductHistoryListUpdateLambda extends Lambda implements Function1 {
    public final ProductHistoryFragment this$0;

    public ProductHistoryListUpdateLambda(ProductHistoryFragment productHistoryFragment) {
        super(1);
        this.this$0 = productHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked. Anything other than a List or null throws ClassCastException
        // before the adapter is called.
        List list = (List) obj;
        int defaultValue = ProductHistoryFragment.DEFAULT_VALUE;
        this.this$0.getAdapter().update(list);
        return Unit.INSTANCE;
    }
}
