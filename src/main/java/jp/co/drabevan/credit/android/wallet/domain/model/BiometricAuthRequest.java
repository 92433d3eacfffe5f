/*
 * Carries the three strings title, description and cancelButtonText as an immutable value with a
 * kotlinx.serialization serializer. The public constructor rejects a null for any argument.
 * Decoding goes through $serializer.deserialize, which records the elements that arrived in a bit
 * mask and passes it to the serializer constructor, where any missing element fails the decode.
 * write$Self always writes all three elements, so its output carries everything the decoder
 * requires.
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

public final class BiometricAuthRequest {
    /*----------------------------------------------------------------------------------------------------------------*/
    // Static
    /*----------------------------------------------------------------------------------------------------------------*/
    public static final BiometricAuthRequest.Companion Companion = new BiometricAuthRequest.Companion(null);

    /*----------------------------------------------------------------------------------------------------------------*/
    // Public
    /*----------------------------------------------------------------------------------------------------------------*/
    public final String title;
    public final String description;
    public final String cancelButtonText;

    /*----------------------------------------------------------------------------------------------------------------*/
    // Constructor
    /*----------------------------------------------------------------------------------------------------------------*/

    public BiometricAuthRequest(String title, String description, String cancelButtonText) {
        super();
        // Each argument is checked before any field is assigned, so a null throws without setting
        // any field.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(cancelButtonText, "cancelButtonText");
        this.title = title;
        this.description = description;
        this.cancelButtonText = cancelButtonText;
    }

    // Used by the serializer; all three elements are required
    public BiometricAuthRequest(int seen, String title, String description, String cancelButtonText, SerializationConstructorMarker serializationConstructorMarker) {
        // seen & 7 keeps bits 0 to 2 (title, description, cancelButtonText), and all three must be
        // set. Example: seen = 5 lacks bit 1, so description was absent, and a missing-field
        // exception naming the descriptor is raised before any field is assigned.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.description = description;
        this.cancelButtonText = cancelButtonText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCancelButtonText() {
        return this.cancelButtonText;
    }

    /**
     * No element is optional, so all three are written unconditionally in index order, without
     * consulting shouldEncodeElementDefault.
     */
    public static final void write$Self(BiometricAuthRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeStringElement(serialDesc, 1, self.description);
        output.encodeStringElement(serialDesc, 2, self.cancelButtonText);
    }

    /**
     * Compares the three strings null-safely in field order and returns false at the first
     * difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricAuthRequest)) {
            return false;
        }
        BiometricAuthRequest request = (BiometricAuthRequest) o;
        if (!Intrinsics.areEqual(this.title, request.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, request.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelButtonText, request.cancelButtonText)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields equals compares, as (title * 31 + description) * 31 +
     * cancelButtonText. Example: hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.cancelButtonText.hashCode();
    }

    public String toString() {
        return "BiometricAuthRequest(title=" + this.title + ", description=" + this.description + ", cancelButtonText=" + this.cancelButtonText + ')';
    }

    /**
     * Singleton serializer whose descriptor lists the three elements at indices 0 to 2, each
     * marked non-optional by the false flag.
     */
    public static final class $serializer implements GeneratedSerializer<BiometricAuthRequest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.BiometricAuthRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("cancelButtonText", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Three StringSerializer entries in index order, none wrapped as nullable.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public BiometricAuthRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // seen gains bit 1 << i when element i is read; the serializer constructor needs all
            // three bits, the value 7.
            int seen = 0;
            String title = null;
            String local = null;
            String cancelButtonTxt = null;
            // In sequential mode the decoder supplies every element in order, so seen is set to 7
            // outright.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(descriptor, 0);
                local = compositeDecoder.decodeStringElement(descriptor, 1);
                cancelButtonTxt = compositeDecoder.decodeStringElement(descriptor, 2);
                seen = 7;
            } else {
                // Otherwise decodeElementIndex yields the elements present in input order until -1
                // clears trailer; a repeated index overwrites the earlier value.
                boolean trailer = true;
                while (trailer) {
                    int element = compositeDecoder.decodeElementIndex(descriptor);
                    switch (element) {
                        case -1:
                            trailer = false;
                            break;
                        case 0:
                            title = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            local = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            cancelButtonTxt = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        // Any index above 2 is not in the descriptor and aborts the decode.
                        default:
                            throw new UnknownFieldException(element);
                    }
                }
            }

            // The structure is closed first, and the check that all three elements arrived runs in
            // the constructor.
            compositeDecoder.endStructure(descriptor);
            // local holds element 1, the description.
            return new BiometricAuthRequest(seen, title, local, cancelButtonTxt, null);
        }

        /**
         * Runs write$Self between beginStructure and endStructure, the order write$Self needs.
         */
        public void serialize(Encoder encoder, BiometricAuthRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            BiometricAuthRequest.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE; the marker constructor is the one the
     * static Companion field calls with null.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<BiometricAuthRequest> serializer() {
            return BiometricAuthRequest.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
