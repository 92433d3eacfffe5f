/*
 * Represents a named stored value with an optional last-access time as a Long, and converts it to
 * and from kotlinx.serialization formats. Its fields are public and mutable, and the class is not
 * final. It declares no equals or hashCode, so instances compare by identity unless a subclass
 * overrides them. Decoding collects a bitmask of the keys present and lets the bitmask constructor
 * fill in "" for name and value and null for lastAccess. Encoding through write$Self omits any
 * field equal to its default, so the same defaults return on decoding.
 */
package jp.co.drabevan.credit.android.wallet.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LocalDataModel {
    public static final Companion Companion = new Companion(null);
    /**
     * A nullable Long, so an unknown access time is null rather than 0.
     */
    public Long lastAccess;
    /**
     * Non-null after the checked constructor or the decoder; its default is "".
     */
    public String name;
    public String value;

    // Used by the generated serializer; each bit of i marks a field that was present in the input.
    public LocalDataModel(int i, String name, String value, Long lastAccess, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, input with only "name":"k" gives i = 1, so value becomes "" and lastAccess
        // becomes null.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((i & 4) == 0) {
            this.lastAccess = null;
        } else {
            this.lastAccess = lastAccess;
        }
    }

    // Fields still at their defaults are skipped unless the format asks to encode defaults.
    public static final void write$Self(LocalDataModel localDataModel, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(localDataModel, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // An empty name or value is omitted unless defaults are requested; the bitmask constructor
        // restores "" when the key is absent.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(localDataModel.name, "")) {
            output.encodeStringElement(serialDescriptor, 0, localDataModel.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(localDataModel.value, "")) {
            output.encodeStringElement(serialDescriptor, 1, localDataModel.value);
        }
        // lastAccess is written only when it is non-null or defaults are forced; a skipped value
        // decodes back to null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || localDataModel.lastAccess != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, localDataModel.lastAccess);
        }
    }

    public final Long getLastAccess() {
        return this.lastAccess;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public LocalDataModel(String name, String value, Long lastAccess) {
        // Both strings must be non-null, while lastAccess may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.lastAccess = lastAccess;
    }

    // Bits of i select the arguments that fall back to their defaults.
    public LocalDataModel(String name, String value, Long lastAccess, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 replace name, value and lastAccess with "", "" and null.
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : value, (i & 4) != 0 ? null : lastAccess);
    }

    public LocalDataModel() {
        // Mask 7 sets all three bits, so every field takes its default.
        this((String) null, (String) null, (Long) null, 7, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<LocalDataModel> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<LocalDataModel> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Set in the static block below, after INSTANCE exists, so the descriptor gets a non-null
         * serializer.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel", INSTANCE, 3);
            // All three elements are optional; their indices 0 to 2 map to the bits 1, 2 and 4 in
            // seen.
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("value", true);
            serialDescriptor.addElement("lastAccess", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices, and only lastAccess is wrapped to accept
            // null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public LocalDataModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name;
            String value;
            Long lastAccess;
            int seen;
            // Sequential mode reads all three elements in order, so seen = 7.
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(descriptor, 0);
                value = compositeDecoder.decodeStringElement(descriptor, 1);
                lastAccess = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, null);
                seen = 7;
            } else {
                name = null;
                value = null;
                lastAccess = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 ends the loop once the format has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        value = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The value read so far is passed as the previous value in case the key
                        // repeats.
                        lastAccess = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, lastAccess);
                        seen |= 4;
                    } else {
                        // An index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // seen determines which fields the constructor replaces with defaults.
            return new LocalDataModel(seen, name, value, lastAccess, null);
        }

        @Override
        public void serialize(Encoder encoder, LocalDataModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            LocalDataModel.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
