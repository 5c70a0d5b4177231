package app.device.db;

import java.util.ArrayList;
import java.util.List;

import rj.d_2;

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
        // The argument must be a d_2 or the cast throws; repository, address and list go to
        // insertAndDelete unchanged.
        d_2 continuation = (d_2) o;
        return TripDao.DefaultImpls.insertAndDelete(repository, btAddress, softwareList, continuation);
    }
}
