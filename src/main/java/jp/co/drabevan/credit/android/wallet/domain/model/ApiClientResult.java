/*
 * Holds the outcome of one API call as an immutable value: a FunctionIdentification, apiId and
 * resultJson strings, an optional status and optional header and cookie maps, all encodable with
 * kotlinx.serialization. The nested $serializer describes six elements in index order. write$Self
 * emits them and skips optional elements that still hold their defaults. deserialize records which
 * elements arrived in a bit mask, and the serializer constructor checks that mask before filling
 * defaults. Only functionIdentification is required on input; apiId and resultJson default to ""
 * and the last three to null.
 */
package jp.co.drabevan.credit.android.wallet.domain.model;

import config.FunctionIdentification;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientResult {
    /*----------------------------------------------------------------------------------------------------------------*/
    // Static
    /*----------------------------------------------------------------------------------------------------------------*/
    public static final ApiClientResult.Companion Companion = new ApiClientResult.Companion(null);

    /*----------------------------------------------------------------------------------------------------------------*/
    // Public
    /*----------------------------------------------------------------------------------------------------------------*/
    public final FunctionIdentification functionIdentification;
    public final String apiId;
    public final String resultJson;
    /**
     * status, headerMap and cookieMap may be null: they become null when absent on decode or
     * masked in the default-argument constructor, and no constructor checks them.
     */
    public final Integer status;
    public final Map<String, String> headerMap;
    public final Map<String, String> cookieMap;
    /*----------------------------------------------------------------------------------------------------------------*/
    // Constructor
    /*----------------------------------------------------------------------------------------------------------------*/

    public ApiClientResult(FunctionIdentification functionIdentification, String apiId, String resultJson, Integer status, Map<String, String> headerMap, Map<String, String> cookieMap) {
        super();
        // Only the first three arguments are null-checked, and each check runs before any field is
        // set, so a null there throws at once.
        Intrinsics.checkNotNullParameter(functionIdentification, "functionIdentification");
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
        this.functionIdentification = functionIdentification;
        this.apiId = apiId;
        this.resultJson = resultJson;
        this.status = status;
        this.headerMap = headerMap;
        this.cookieMap = cookieMap;
    }

    // Used by the serializer; seen holds one bit per element that was read
    public ApiClientResult(int seen, FunctionIdentification functionIdentification, String apiId, String resultJson, Integer status, Map headerMap, Map cookieMap, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 (value 1) marks functionIdentification, the one required element, and a clear bit
        // raises a missing-field exception naming the descriptor. Example: seen = 5 (bits 0 and 2)
        // keeps functionIdentification and resultJson, sets apiId to "" and leaves status and both
        // maps null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.functionIdentification = functionIdentification;
        // Each later element i uses bit 1 << i (2, 4, 8, 0x10, 0x20). A clear bit stores the same
        // default that write$Self compares against, so an element skipped on encode comes back
        // with an equal value.
        if ((seen & 2) == 0) {
            this.apiId = "";
        } else {
            this.apiId = apiId;
        }
        if ((seen & 4) == 0) {
            this.resultJson = "";
        } else {
            this.resultJson = resultJson;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x10) == 0) {
            this.headerMap = null;
        } else {
            this.headerMap = headerMap;
        }
        if ((seen & 0x20) == 0) {
            this.cookieMap = null;
        } else {
            this.cookieMap = cookieMap;
        }
    }

    // Arguments whose bit is set in mask are replaced by their default values
    public ApiClientResult(FunctionIdentification functionIdentification, String apiId, String resultJson, Integer status, Map headerMap, Map cookieMap, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested because functionIdentification has no default. Example: mask =
        // 0x0A (bits 2 and 8) replaces apiId with "" and status with null, passes the rest
        // through, and the primary constructor then applies its null checks.
        this(functionIdentification, (mask & 2) != 0 ? "" : apiId, (mask & 4) == 0 ? resultJson : "", (mask & 8) != 0 ? null : status,
                (mask & 0x10) != 0 ? null : headerMap, (mask & 0x20) == 0 ? cookieMap : null);
    }

    public final FunctionIdentification getFunctionIdentification() {
        return this.functionIdentification;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final String getResultJson() {
        return this.resultJson;
    }

    public final Integer getStatus() {
        return this.status;
    }

    /**
     * Must run between the caller's beginStructure and endStructure. functionIdentification is
     * always written. Every other element is written only if it differs from its default or
     * shouldEncodeElementDefault asks for defaults, so with an encoder that omits defaults, an
     * apiId of "" and a null status produce no output for those elements.
     */
    public static final void write$Self(ApiClientResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new EnumSerializer<>("jp.co.drabevan.credit.android.wallet.config.FunctionIdentification", FunctionIdentification.values()), self.functionIdentification);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.apiId, "")) {
            output.encodeStringElement(serialDesc, 1, self.apiId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.resultJson, "")) {
            output.encodeStringElement(serialDesc, 2, self.resultJson);
        }
        // The nullable form lets a null status or map that is still written because defaults are
        // requested be encoded as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.headerMap != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), self.headerMap);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.cookieMap != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), self.cookieMap);
        }
    }

    /**
     * Compares the six fields in declaration order. The enum is compared by reference, since each
     * constant is a single instance, and the rest with null-safe Intrinsics.areEqual, so two null
     * maps count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiClientResult)) {
            return false;
        }
        ApiClientResult result = (ApiClientResult) o;
        if (this.functionIdentification != result.functionIdentification) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiId, result.apiId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultJson, result.resultJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, result.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerMap, result.headerMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookieMap, result.cookieMap)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with multiplier 31 in the same order as equals, with each null field
     * adding 0, so equal objects hash equally. Example: with status and both maps null, the result
     * is ((f * 31 + a) * 31 + r) * 31 * 31 * 31, where f, a and r are the hashes of the first
     * three fields.
     */
    @Override
    public int hashCode() {
        int hash = ((this.functionIdentification.hashCode() * 31 + this.apiId.hashCode()) * 31 + this.resultJson.hashCode()) * 31;
        Integer status = this.status;
        int hashWithStatus = (hash + (status == null ? 0 : status.hashCode())) * 31;
        Map<String, String> headerMap = this.headerMap;
        int hashWithHeaders = (hashWithStatus + (headerMap == null ? 0 : headerMap.hashCode())) * 31;
        Map<String, String> cookieMap = this.cookieMap;
        return hashWithHeaders + (cookieMap != null ? cookieMap.hashCode() : 0);
    }

    public String toString() {
        return "ApiClientResult(functionIdentification=" + this.functionIdentification + ", apiId=" + this.apiId + ", resultJson=" + this.resultJson + ", status=" + this.status + ", headerMap=" + this.headerMap + ", cookieMap=" + this.cookieMap + ')';
    }

    /**
     * Singleton serializer whose descriptor fixes the element indices used by write$Self and
     * deserialize, and the bit positions in seen.
     */
    public static final class $serializer implements GeneratedSerializer<ApiClientResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 6 matches the six addElement calls, and the boolean on each call is the
            // optional flag, false only for functionIdentification.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("functionIdentification", false);
            pluginGeneratedSerialDescriptor.addElement("apiId", true);
            pluginGeneratedSerialDescriptor.addElement("resultJson", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("headerMap", true);
            pluginGeneratedSerialDescriptor.addElement("cookieMap", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in index order; status and both maps are wrapped with
         * getNullable so a null value is accepted.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new EnumSerializer<>("jp.co.drabevan.credit.android.wallet.config.FunctionIdentification", FunctionIdentification.values()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
        }

        public ApiClientResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // seen gains bit 1 << i when element i is read. It is handed to the serializer
            // constructor, which rejects input without bit 0 and fills defaults for the other
            // clear bits.
            int seen = 0;
            FunctionIdentification functionId = null;
            String sessionId = null;
            String toastMessage = null;
            Integer local = null;
            Map<String, String> headerMap = null;
            Map<String, String> cookieMap = null;
            // In sequential mode all six elements arrive in index order, so seen is set to 63
            // (bits 0 to 5) without per-element bookkeeping.
            if (compositeDecoder.decodeSequentially()) {
                functionId = compositeDecoder.decodeSerializableElement(descriptor, 0, new EnumSerializer<>("jp.co.drabevan.credit.android.wallet.config.FunctionIdentification", FunctionIdentification.values()), functionId);
                seen = 63;
                sessionId = compositeDecoder.decodeStringElement(descriptor, 1);
                toastMessage = compositeDecoder.decodeStringElement(descriptor, 2);
                local = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, local);
                headerMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), headerMap);
                cookieMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), cookieMap);
            } else {
                // Otherwise decodeElementIndex returns the next element present in any order, or
                // -1 when none remain, which clears done and ends the loop; a repeated index
                // overwrites the earlier value.
                boolean done = true;
                while (done) {
                    int flag = compositeDecoder.decodeElementIndex(descriptor);
                    switch (flag) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            functionId = compositeDecoder.decodeSerializableElement(descriptor, 0, new EnumSerializer<>("jp.co.drabevan.credit.android.wallet.config.FunctionIdentification", FunctionIdentification.values()), functionId);
                            seen |= 1;
                            break;
                        case 1:
                            sessionId = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            toastMessage = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            local = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, local);
                            seen |= 8;
                            break;
                        case 4:
                            headerMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), headerMap);
                            seen |= 16;
                            break;
                        case 5:
                            cookieMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), cookieMap);
                            seen |= 32;
                            break;
                        // An index outside 0 to 5 has no element in the descriptor and aborts the
                        // decode.
                        default:
                            throw new UnknownFieldException(flag);
                    }
                }
            }
            // The structure is closed before the object is built, and the required-element check
            // then runs in the constructor.
            compositeDecoder.endStructure(descriptor);
            // sessionId, toastMessage and local carry elements 1, 2 and 3 (apiId, resultJson and
            // status).
            return new ApiClientResult(seen, functionId, sessionId, toastMessage, local, headerMap, cookieMap, null);
        }

        /**
         * Opens the structure, lets write$Self emit every element and closes it, the order
         * write$Self relies on.
         */
        public void serialize(Encoder encoder, ApiClientResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ApiClientResult.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * serializer() always returns the shared $serializer.INSTANCE; the DefaultConstructorMarker
     * overload is the one the static Companion field calls with null.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ApiClientResult> serializer() {
            return ApiClientResult.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
