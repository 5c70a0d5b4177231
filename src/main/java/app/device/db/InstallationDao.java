/*
 * Adds two calls to SuspendInstallationDao for the installation table: fetch the entry for a
 * btAddress, and insert an entity, yielding a Long.
 */
package app.device.db;

import app.entity.InstallationEntity;

import kotlin.coroutines.Continuation;

public interface InstallationDao extends SuspendInstallationDao {
    Object findByBtAddress(String btAddress, Continuation<? super InstallationEntity> continuation);

    Object insert(InstallationEntity entity, Continuation<? super Long> continuation);
}
