/*
 * Holds a resultCode string and a list of CommonErrors decoded with kotlinx.serialization, and
 * isSuccessCode tests whether the code has the success shape. The only constructor is the
 * serializer one. $serializer.deserialize gathers the two elements and a bit mask, and the
 * constructor requires errors and defaults resultCode to "". write$Self always writes errors, and
 * writes resultCode only when it differs from the default or defaults are requested, so an omitted
 * code decodes back as "".
 */
package jp.co.drabevan.credit.android.wallet.domain.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class CommonErrorModel {
    /*----------------------------------------------------------------------------------------------------------------*/
    // Static
    /*----------------------------------------------------------------------------------------------------------------*/
    public static final Companion Companion = new Companion(null);

    /*----------------------------------------------------------------------------------------------------------------*/
    // Public
    /*----------------------------------------------------------------------------------------------------------------*/
    public final String resultCode;
    /**
     * The order of the list matters: equals on lists needs equal elements in the same positions.
     */
    public final List<CommonErrors> errors;

    /*----------------------------------------------------------------------------------------------------------------*/
    // Constructor
    /*----------------------------------------------------------------------------------------------------------------*/
    // Used by the serializer; errors is required, resultCode defaults to ""
    public CommonErrorModel(int seen, String resultCode, List errors, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 (value 2) marks errors, the one required element, and bit 0 marks resultCode.
        // Example: seen = 1 means only resultCode was read, so the decode fails here; seen = 2
        // keeps errors and sets resultCode to "".
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
        }
        if ((seen & 1) == 0) {
            this.resultCode = "";
        } else {
            this.resultCode = resultCode;
        }
        this.errors = errors;
    }

    public final String getResultCode() {
        return this.resultCode;
    }

    /**
     * Checks the first character and the length together. "S1" passes, "E1" fails the prefix test
     * and "S10" fails the length test.
     */
    public final boolean isSuccessCode() {
        // A success code must be exactly two characters long. The default "" and a lone "S" always
        // fail the length test.
        return resultCode.startsWith("S") && resultCode.length() == 2;
    }

    public static final void write$Self(CommonErrorModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // resultCode is skipped when it equals its default unless the encoder asks for defaults;
        // the constructor restores the same default when it is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.resultCode, "")) {
            output.encodeStringElement(serialDesc, 0, self.resultCode);
        }
        // errors is always written because the descriptor marks it required, and each entry goes
        // through the CommonErrors serializer.
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(CommonErrors.$serializer.INSTANCE), self.errors);
    }

    /**
     * Compares resultCode and then errors with null-safe Intrinsics.areEqual, so the list
     * comparison follows List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonErrorModel)) {
            return false;
        }
        CommonErrorModel model = (CommonErrorModel) o;
        if (!Intrinsics.areEqual(this.resultCode, model.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, model.errors)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, the resultCode hash times 31 plus the list hash, so
     * equal models hash equally.
     */
    @Override
    public int hashCode() {
        return this.resultCode.hashCode() * 31 + this.errors.hashCode();
    }

    public String toString() {
        return "CommonErrorModel(resultCode=" + this.resultCode + ", errors=" + this.errors + ')';
    }

    /**
     * Singleton serializer whose descriptor marks resultCode (index 0) optional and errors (index
     * 1) required; these indices are also the bit positions in seen.
     */
    public static final class $serializer implements GeneratedSerializer<CommonErrorModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.CommonErrorModel", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("resultCode", true);
            pluginGeneratedSerialDescriptor.addElement("errors", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer<>(CommonErrors.$serializer.INSTANCE)};
        }

        public CommonErrorModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            String resultCode = null;
            List<CommonErrors> errors = null;
            // In sequential mode both elements arrive in order, so seen is set to 3 (bits 0 and
            // 1).
            if (compositeDecoder.decodeSequentially()) {
                resultCode = compositeDecoder.decodeStringElement(descriptor, 0);
                errors = compositeDecoder.decodeSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(CommonErrors.$serializer.INSTANCE), errors);
                seen = 3;
            } else {
                // Otherwise the loop reads element indices until -1 clears trailer. If resultCode
                // never appears, bit 0 stays clear and the constructor uses the default.
                boolean trailer = true;
                while (trailer) {
                    int element = compositeDecoder.decodeElementIndex(descriptor);
                    switch (element) {
                        case -1:
                            trailer = false;
                            break;
                        case 0:
                            resultCode = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            errors = compositeDecoder.decodeSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(CommonErrors.$serializer.INSTANCE), errors);
                            seen |= 2;
                            break;
                        // Any index other than 0 or 1 aborts the decode.
                        default:
                            throw new UnknownFieldException(element);
                    }
                }
            }

            // The structure is closed first, and the check that errors arrived runs in the
            // constructor.
            compositeDecoder.endStructure(descriptor);
            return new CommonErrorModel(seen, resultCode, errors, null);
        }

        /**
         * Runs write$Self between beginStructure and endStructure.
         */
        public void serialize(Encoder encoder, CommonErrorModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CommonErrorModel.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * serializer() hands out the single $serializer.INSTANCE; the marker constructor serves the
     * static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<CommonErrorModel> serializer() {
            return CommonErrorModel.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
