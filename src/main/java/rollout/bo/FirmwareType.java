package rollout.bo;

import java.lang.annotation.Annotation;

import cn.KSerializer;
import cn.Serializable;

import gn.DelegatingSerializer;

import kotlinx.serialization.internal.EnumsKt;

/**
 * Firmware of a package operation's parameters. Its serial form is the firmware code, as
 * MicroController's is ("0" for Stm32), in the order of the device's firmware codes.
 */
@Serializable
public enum FirmwareType {
    Application,
    Bootloader,
    BLE,
    FUS,
    SafeBoot,
    Bootstrap;

    public static final Companion Companion = new Companion();

    static final KSerializer<FirmwareType> serializer = new DelegatingSerializer<>(EnumsKt.createMarkedEnumSerializer(
            "com.meltevik.rollout.bo.FirmwareType", values(), new String[]{"0", "1", "2", "3", "4", "5"},
            new Annotation[][]{null, null, null, null, null, null}));

    public static final class Companion {
        public final KSerializer<FirmwareType> serializer() {
            return serializer;
        }
    }
}
