/*
 * One-argument function that hands a list to the update method of the ProductFragment's sections
 * adapter and returns Unit.
 */
package app.protection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListUpdateLambda extends Lambda implements Function1 {
    public final ProductFragment this$0;

    public ProductListUpdateLambda(ProductFragment productFragment) {
        super(1);
        this.this$0 = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails this cast with ClassCastException.
        List list = (List) obj;
        int defaultIndex = ProductFragment.DEFAULT_INDEX;
        this.this$0.getSectionsAdapter().update(list);
        return Unit.INSTANCE;
    }
}
