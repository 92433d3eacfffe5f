package jp.co.drabevan.credit.android.wallet.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.c_2;
import l6.d_2;

import app.serialization.c1_2;
import app.serialization.g1_2;
import app.serialization.s0_2;
import app.serialization.t0_2;
import app.serialization.x_2;

import s5.j_2;
import s5.q_2;

/**
 * Serializable holder with one required element, walletTrackingId, at index 0. That index is
 * shared by the descriptor, deserialize and write, so they must change together.
 */
public final class TrakingInfo {
    public static final Companion Companion = new Companion(null);
    public final String walletTrackingId;

    public static final class $serializer implements x_2<TrakingInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is this literal string, not derived from the class, and 1 is the
            // element count.
            t0_2 serialDescriptor = new t0_2("jp.co.drabevan.credit.android.wallet.domain.model.TrakingInfo", INSTANCE, 1);
            serialDescriptor.l("walletTrackingId", false);
            descriptor = serialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // m6.x_2
        public KSerializer<?>[] childSerializers() {
            // One entry, matching the single element at index 0.
            return new KSerializer[]{g1_2.a};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TrakingInfo deserialize(Decoder decoder) {
            int seen;
            String walletTrackingId;
            q_2.f(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            c_2 beginStructure = decoder.c(descriptor2);
            // When w() returns true, element 0 is read directly and marked present (seen = 1)
            // without scanning indices.
            if (beginStructure.w()) {
                seen = 1;
                walletTrackingId = beginStructure.s(descriptor2, 0);
            } else {
                // Read elements by index until the end marker (-1)
                boolean reading = true;
                int seenMask = 0;
                String decodedId = null;
                while (reading) {
                    // Index -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                    // A repeated index 0 overwrites decodedId, so the last value wins.
                    int decodeElementIndex = beginStructure.v(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedId = beginStructure.s(descriptor2, 0);
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
                walletTrackingId = decodedId;
            }
            beginStructure.a(descriptor2);
            return new TrakingInfo(seen, walletTrackingId, null);
        }

        @Override // m6.x_2
        public KSerializer<?>[] typeParametersSerializers() {
            return x_2.a_2.a(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TrakingInfo value) {
            q_2.f(encoder, "encoder");
            q_2.f(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            d_2 beginStructure = encoder.c(descriptor2);
            TrakingInfo.write(value, beginStructure, descriptor2);
            beginStructure.a(descriptor2);
        }
    }

    public TrakingInfo(int seen, String walletTrackingId, c1_2 serializationConstructorMarker) {
        // Bit 0 of seen records whether walletTrackingId was read. Example: input with no
        // walletTrackingId leaves seen at 0, which goes to s0_2.a with required mask 1.
        if (1 != (seen & 1)) {
            s0_2.a(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.walletTrackingId = walletTrackingId;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<TrakingInfo> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(j_2 marker) {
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
        return q_2.a(this.walletTrackingId, ((TrakingInfo) other).walletTrackingId);
    }

    public int hashCode() {
        // Unlike equals, this dereferences walletTrackingId directly, so it needs a non-null id.
        return this.walletTrackingId.hashCode();
    }

    public String toString() {
        return "TrakingInfo(walletTrackingId=" + this.walletTrackingId + ')';
    }

    public static final void write(TrakingInfo self, d_2 output, SerialDescriptor serialDesc) {
        q_2.f(self, "self");
        q_2.f(output, "output");
        q_2.f(serialDesc, "serialDesc");
        // Writes only element 0. A new field needs its own index here and in the descriptor.
        output.r(serialDesc, 0, self.walletTrackingId);
    }
}
