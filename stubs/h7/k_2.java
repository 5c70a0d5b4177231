// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution failure listener (manager, message, status).
package h7;

import app.update.m2_2;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

public final class k_2 implements n8.d_2 {
    public final m2_2 manager;
    public final String message;
    public final FirebaseAppDistributionException.a_2 status;

    public k_2(m2_2 manager, String message, FirebaseAppDistributionException.a_2 status) {
        this.manager = manager;
        this.message = message;
        this.status = status;
    }

    @Override
    public void f(Exception e) {
    }
}
