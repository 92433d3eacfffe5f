/*
 * Models a key exchange reply made of a result code and a server public key, with both elements
 * required when decoding through kotlinx.serialization. The nested $serializer reads the two
 * strings and passes a bitmask to a constructor. That constructor throws a missing-field exception
 * unless both keys were seen. write$Self always writes both fields because neither has a default.
 * isSuccess reports whether the result code matches a fixed value, and getServerPublicKey exposes
 * the key.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyExchangeResponseModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only after the bitmask check passes, and decodeStringElement yields non-null strings, so
     * hashCode can dereference it.
     */
    public final String resultCode;
    public final String serverPublicKey;

    // Used by the generated serializer; both fields are required.
    public KeyExchangeResponseModel(int i, String resultCode, String serverPublicKey, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required. For example, input with only resultCode gives i = 1; since 3 !=
        // 1, throwMissingFieldException reports the absent element using the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.resultCode = resultCode;
        this.serverPublicKey = serverPublicKey;
    }

    public static final void write$Self(KeyExchangeResponseModel keyExchangeResponseModel, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(keyExchangeResponseModel, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // There is no default comparison as in the optional models: both elements are always
        // encoded, in index order.
        output.encodeStringElement(serialDescriptor, 0, keyExchangeResponseModel.resultCode);
        output.encodeStringElement(serialDescriptor, 1, keyExchangeResponseModel.serverPublicKey);
    }

    public final String getServerPublicKey() {
        return this.serverPublicKey;
    }

    /**
     * True only when resultCode equals exactly "00"; any other string, including one with extra
     * spaces, gives false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.resultCode, "00");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyExchangeResponseModel)) {
            return false;
        }
        KeyExchangeResponseModel keyExchangeResponseModel = (KeyExchangeResponseModel) obj;
        if (!Intrinsics.areEqual(this.resultCode, keyExchangeResponseModel.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverPublicKey, keyExchangeResponseModel.serverPublicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is resultCode's hash times 31, plus serverPublicKey's hash.
        return (this.resultCode.hashCode() * 31) + this.serverPublicKey.hashCode();
    }

    @Override
    public String toString() {
        return "KeyExchangeResponseModel(resultCode=" + this.resultCode + ", serverPublicKey=" + this.serverPublicKey + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<KeyExchangeResponseModel> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<KeyExchangeResponseModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.KeyExchangeResponseModel", INSTANCE, 2);
            // false marks the element as required, which is what makes the constructor's
            // missing-field check fire.
            serialDescriptor.addElement("resultCode", false);
            serialDescriptor.addElement("serverPublicKey", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements use the plain String serializer, with no nullable wrapper, since
            // neither can be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KeyExchangeResponseModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String resultCode;
            String serverPublicKey;
            int seen;
            if (compositeDecoder.decodeSequentially()) {
                resultCode = compositeDecoder.decodeStringElement(descriptor, 0);
                serverPublicKey = compositeDecoder.decodeStringElement(descriptor, 1);
                // Sequential mode reads both elements, so seen = 3 always passes the constructor
                // check.
                seen = 3;
            } else {
                resultCode = null;
                serverPublicKey = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        // Reaching the end of the structure with a key absent leaves its bit
                        // clear; the constructor then throws.
                        reading = false;
                    } else if (index == 0) {
                        resultCode = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        serverPublicKey = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new KeyExchangeResponseModel(seen, resultCode, serverPublicKey, null);
        }

        @Override
        public void serialize(Encoder encoder, KeyExchangeResponseModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KeyExchangeResponseModel.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
