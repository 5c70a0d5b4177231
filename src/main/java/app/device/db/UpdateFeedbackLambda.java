/*
 * Bundles a PackageUpdateDaoImpl, a btAddress, a DeploymentResult and a list of ids into a
 * one-argument suspend function, which PackageUpdateDaoImpl.saveEntryWithKeys passes to e4.w_2.a.
 */
package app.device.db;

import app.deployment.DeploymentResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UpdateFeedbackLambda implements Function1<Continuation<? super Unit>, Object> {
    public final String $btAddress;
    public final List<String> $ids;
    public final DeploymentResult $status;
    public final PackageUpdateDaoImpl this$0;

    public UpdateFeedbackLambda(PackageUpdateDaoImpl packageUpdateDaoImpl, String btAddress, DeploymentResult status, List ids) {
        this.this$0 = packageUpdateDaoImpl;
        this.$btAddress = btAddress;
        this.$status = status;
        this.$ids = ids;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // Forwards the captured values in their constructor order, plus the continuation it
        // receives, to RequestSource.DefaultImpls.saveEntryWithKeys.
        return RequestSource.DefaultImpls.saveEntryWithKeys(this.this$0, this.$btAddress, this.$status, this.$ids, continuation);
    }
}
