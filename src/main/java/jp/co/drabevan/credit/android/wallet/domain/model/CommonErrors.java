/*
 * Holds an error code and an optional message, and converts them to and from kotlinx.serialization
 * formats. Decoding runs through $serializer.deserialize. It records which keys it read in a
 * bitmask and passes that mask to the bitmask constructor, so keys that are absent take the
 * defaults "" and null. Encoding runs through write$Self, which leaves out any field still equal
 * to its default. Companion.serializer() hands out the single $serializer instance, whose static
 * descriptor lists the two optional elements at indices 0 and 1.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonErrors {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null on every shown construction path: the public constructor checks it, and the decoder
     * sets bit 1 only after reading a string. hashCode dereferences it without a null check.
     */
    public final String code;
    /**
     * Nullable, with null as its default; it is written out, as an explicit null or a string, only
     * when it is set or the format asks for defaults.
     */
    public final String message;

    // Used by the generated serializer; each bit of i marks a field that was present in the input.
    public CommonErrors(int i, String code, String message, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
        }
        // For example, input containing only "message":"x" gives i = 2, so code becomes "" and
        // message becomes "x".
        if ((i & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    // Fields still at their defaults are skipped unless the format asks to encode defaults.
    public static final void write$Self(CommonErrors commonErrors, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(commonErrors, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // An empty code is omitted unless defaults are requested. Decoding the missing key
        // restores "" through the bitmask constructor, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(commonErrors.code, "")) {
            output.encodeStringElement(serialDescriptor, 0, commonErrors.code);
        }
        // A null message is skipped in the same way and comes back as null, because bit 2 stays
        // clear when the key is absent.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || commonErrors.message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commonErrors.message);
        }
    }

    /**
     * Only code is checked for null; message may be null.
     */
    public CommonErrors(String code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.message = message;
    }

    // Bits of mask select the arguments that fall back to their defaults.
    public CommonErrors(String code, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1 replaces only code with "" and keeps the given message.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? null : message);
    }

    /**
     * Mask 3 sets both bits, so this yields code "" and message null, the same values a decoder
     * produces for an empty object.
     */
    public CommonErrors() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonErrors)) {
            return false;
        }
        CommonErrors commonErrors = (CommonErrors) obj;
        if (!Intrinsics.areEqual(this.code, commonErrors.code)) {
            return false;
        }
        // areEqual treats two null messages as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.message, commonErrors.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, code "a" with a null message gives 97 * 31 + 0 = 3007; a null message adds
        // 0.
        int hashCode = this.code.hashCode() * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "CommonErrors(code=" + this.code + ", message=" + this.message + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<CommonErrors> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommonErrors> {
        /**
         * INSTANCE is declared before the static block, so it is already set when it is passed to
         * the descriptor; declaring it after the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.CommonErrors", INSTANCE, 2);
            // true marks the element as optional, which matches the defaults the bitmask
            // constructor fills in.
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("message", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries are in element index order, and message's serializer is wrapped to
            // accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public CommonErrors deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String code;
            String message;
            int seen;
            // In sequential mode the format supplies every element in declaration order, so both
            // are read directly and seen is set to 3 (bits 1 and 2).
            if (compositeDecoder.decodeSequentially()) {
                code = compositeDecoder.decodeStringElement(descriptor, 0);
                message = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                code = null;
                message = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 is the library's end-of-structure marker, which ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        code = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed as the previous value in case the key
                        // occurs again.
                        message = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // seen, not the decoded values, decides which fields fall back to their defaults.
            return new CommonErrors(seen, code, message, null);
        }

        @Override
        public void serialize(Encoder encoder, CommonErrors value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CommonErrors.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
