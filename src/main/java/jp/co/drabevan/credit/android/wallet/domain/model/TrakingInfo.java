/*
 * Defines a value type with one required string, walletTrackingId, and its kotlinx.serialization
 * serializer. Companion.serializer() hands out the single $serializer instance. serialize opens a
 * structure, lets the static write method encode the field and closes it. deserialize reads
 * element 0 either sequentially or through an index loop, then builds the object through the
 * constructor that checks which elements were seen. The descriptor, childSerializers and write
 * must all name the same element at index 0, because encoder and decoder address the field only by
 * that index.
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

public final class TrakingInfo {
    public static final Companion Companion = new Companion(null);
    public final String walletTrackingId;

    public static final class $serializer implements GeneratedSerializer<TrakingInfo> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block with exactly one element; the false flag makes
         * walletTrackingId non-optional, so its absence is an error rather than a default.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.TrakingInfo", INSTANCE, 1);
            serialDescriptor.addElement("walletTrackingId", false);
            descriptor = serialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in index order; element 0 is a plain String.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TrakingInfo deserialize(Decoder decoder) {
            int seen;
            String walletTrackingId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Opened here and closed by endStructure after reading, on both the sequential path
            // and the loop path.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When decodeSequentially() returns true, element 0 is read directly and marked present (seen = 1)
            // without scanning indices.
            if (beginStructure.decodeSequentially()) {
                seen = 1;
                walletTrackingId = beginStructure.decodeStringElement(descriptor2, 0);
            } else {
                // Read elements by index until the end marker (-1)
                boolean reading = true;
                int seenMask = 0;
                // Stays null unless element 0 arrives; the constructor checks the seen mask, not
                // this null.
                String decodedId = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Only index 0 exists in the descriptor, so any other index except the -1
                        // end marker is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedId = beginStructure.decodeStringElement(descriptor2, 0);
                        // If element 0 comes twice, the later string wins and the mask stays 1.
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
                walletTrackingId = decodedId;
            }
            beginStructure.endStructure(descriptor2);
            // The marker constructor receives the seen bits so it can reject input that lacks the
            // field.
            return new TrakingInfo(seen, walletTrackingId, null);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // TrakingInfo has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TrakingInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The element itself is encoded in the static write method, leaving this method to
            // open and close the structure.
            TrakingInfo.write(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public TrakingInfo(int seen, String walletTrackingId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen records whether walletTrackingId was read. Example: input with no
        // walletTrackingId leaves seen at 0, which goes to throwMissingFieldException with required mask 1.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.walletTrackingId = walletTrackingId;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Every call returns the same shared serializer instance.
         */
        public final KSerializer<TrakingInfo> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * The marker only tells this overload apart from the no-argument one; its value is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrakingInfo)) {
            return false;
        }
        // Equality rests on walletTrackingId alone, matching hashCode, so equal objects hash
        // alike.
        return Intrinsics.areEqual(this.walletTrackingId, ((TrakingInfo) other).walletTrackingId);
    }

    public int hashCode() {
        return this.walletTrackingId.hashCode();
    }

    public String toString() {
        return "TrakingInfo(walletTrackingId=" + this.walletTrackingId + ')';
    }

    public static final void write(TrakingInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Written at index 0, the same index deserialize reads it from.
        output.encodeStringElement(serialDesc, 0, self.walletTrackingId);
    }
}
