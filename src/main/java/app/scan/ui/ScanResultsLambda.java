/*
 * Forwards each list emitted to the observer into the DataBindingAdapter obtained from
 * owner.adapterDelegate through its v method.
 */
package app.scan.ui;

import java.util.List;

import nj.u_2;

import ui.adapters.DataBindingAdapter;

import yj.l_2;

import zj.k_2;

public final class ScanResultsLambda extends k_2 implements l_2 {
    public final ScanFragment owner;

    public ScanResultsLambda(ScanFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // The value must be a List or the cast throws ClassCastException.
        List scanResults = (List) o;
        int i = ScanFragment.DEFAULT_FLAGS;
        ((DataBindingAdapter) owner.adapterDelegate.getValue()).v(scanResults);
        return u_2.a;
    }
}
