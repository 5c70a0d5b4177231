/*
 * Gateway table access extending SuspendGatewayDao: insert and deleteBySerialNumber take a
 * Continuation, as Kotlin suspend functions do, and observeAll streams the entity list as a Flow.
 */
package app.device.db;

import app.entity.GatewayEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface GatewayDao extends SuspendGatewayDao {

    Object deleteBySerialNumber(String serialNumber, Continuation<? super Unit> continuation);

    Flow<List<GatewayEntity>> observeAll();

    Object insert(GatewayEntity gateway, Continuation<? super Long> continuation);
}
