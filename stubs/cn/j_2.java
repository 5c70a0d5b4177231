// Stands in for kotlinx.serialization.SealedClassSerializer (obfuscated name), which is final: this
// holds one for the subclass table and hands on to it. In JSON the subclasses' own element "type"
// (rollout.bo.Header, the subclass's serial name) is the class discriminator, so the subclass
// serializer writes the object as it is, and reading picks the subclass by that "type" key (the
// Json's classDiscriminator) and decodes the whole object with it. The real sealed serializer
// would instead refuse to write a subclass that has an element named like the discriminator.
package cn;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

public final class j_2<T> implements gn.ShimSerializer<T> {
    public final SealedClassSerializer<T> real;
    private final KClass<? extends T>[] subclasses;
    private final KSerializer<? extends T>[] subclassSerializers;

    public j_2(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses,
               KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        this.real = new SealedClassSerializer<>(serialName, baseClass, subclasses, subclassSerializers, classAnnotations);
        this.subclasses = subclasses;
        this.subclassSerializers = subclassSerializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, T value) {
        if (!(encoder instanceof JsonEncoder)) {
            real.serialize(encoder, value);
            return;
        }
        for (int i = 0; i < subclasses.length; i++) {
            if (JvmClassMappingKt.getJavaClass(subclasses[i]) == value.getClass()) {
                ((KSerializer<T>) subclassSerializers[i]).serialize(encoder, value);
                return;
            }
        }
        throw new SerializationException("Class '" + value.getClass().getSimpleName() + "' is not registered for polymorphic serialization in the scope of '" + real.getBaseClass().getSimpleName() + "'.");
    }

    @Override
    public T deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return real.deserialize(decoder);
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        String discriminator = jsonDecoder.getJson().getConfiguration().getClassDiscriminator();
        JsonObject object = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
        JsonElement type = object.get(discriminator);
        String typeName = type == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(type));
        for (KSerializer<? extends T> serializer : subclassSerializers) {
            if (serializer.getDescriptor().getSerialName().equals(typeName)) {
                return jsonDecoder.getJson().decodeFromJsonElement(serializer, object);
            }
        }
        throw new SerializationException("Polymorphic serializer was not found for class discriminator '" + typeName + "' in the scope of '" + real.getBaseClass().getSimpleName() + "'");
    }
}
