/*
 * Response for a c_2 call. It takes its a, d, e, f, g and h values from another response at
 * construction and returns them unchanged. Its body channel F is built from a byte array, and b
 * returns the owning call.
 */
package hi;

import androidx.activity.r;

import io.ktor.utils.io.n_2;

import kotlin.jvm.internal.Intrinsics;

import rj.f_2;

import rm.m1_2;

import vi.k_2;
import vi.u_2;
import vi.v_2;

public final class e_2 extends si.c_2 {
    public final c_2 s;
    public final v_2 z;
    public final u_2 A;
    public final ej.b_2 B;
    public final ej.b_2 C;
    public final k_2 D;
    public final f_2 E;
    public final io.ktor.utils.io.a_2 F;

    public e_2(c_2 call, byte[] body, si.c_2 response) {
        super();
        Intrinsics.f("call", call);
        this.s = call;
        m1_2 job = new m1_2(null);
        // Each getter of the source response is called once here and its result kept.
        z = response.g();
        A = response.h();
        B = response.e();
        C = response.f();
        D = response.a();
        // d is the source's d value combined through plus with a new m1_2, not the source's value
        // itself.
        E = response.d().plus(job);
        F = r.b(body);
    }

    @Override
    public final k_2 a() {
        return D;
    }

    @Override
    public final a_2 b() {
        return s;
    }

    @Override
    public final n_2 c() {
        return F;
    }

    @Override
    public final f_2 d() {
        return E;
    }

    @Override
    public final ej.b_2 e() {
        return B;
    }

    @Override
    public final ej.b_2 f() {
        return C;
    }

    @Override
    public final v_2 g() {
        return z;
    }

    @Override
    public final u_2 h() {
        return A;
    }
}
