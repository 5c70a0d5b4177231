package app.device.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import yj.l_2;

public final class InsertAndDeleteFunction implements l_2 {
    public final TripDaoImpl repository;

    public final String btAddress;

    public final List softwareList;

    public InsertAndDeleteFunction(TripDaoImpl repository, String btAddress, ArrayList softwareList) {
        this.repository = repository;
        this.btAddress = btAddress;
        this.softwareList = softwareList;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Continuation or the cast throws; repository, address and list go to
        // the interface's saveItemList unchanged.
        Continuation continuation = (Continuation) o;
        return ItemRequestSource.DefaultImpls.saveItemList(repository, btAddress, (ArrayList) softwareList, continuation);
    }
}
