package app.device.db;

import java.util.List;

import rj.d_2;

import coroutines.c_2;
import coroutines.e_2;

@e_2(c = "com.meltevik.pilot.core.db.dao.TripDAO$DefaultImpls", f = "TripDAO.kt", l = {25, 26}, m = "insertAndDelete")
public final class InsertAndDeleteContinuation extends c_2 {
    public Object result;
    public int label;
    public TripDao repository;
    public List list;

    public InsertAndDeleteContinuation(d_2<? super InsertAndDeleteContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits; the other arguments are null,
        // and this object carries the state.
        this.label |= Integer.MIN_VALUE;
        return TripDao.DefaultImpls.insertAndDelete(null, null, null, this);
    }
}
