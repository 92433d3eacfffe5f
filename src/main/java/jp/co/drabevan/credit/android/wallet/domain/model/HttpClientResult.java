/*
 * Carries an HTTP outcome: a response body string, an optional status code, and optional header
 * and cookie maps from String to String. It can be converted to and from kotlinx.serialization
 * formats through the nested $serializer. Decoding reads elements 0 to 3 either sequentially or by
 * index, and collects a bitmask of the keys it saw. The bitmask constructor then turns that mask
 * into field values, using "" for the body and null for everything else when a key is absent.
 * Encoding goes through write$Self, which omits each field still at its default, so a decoded copy
 * of an encoded value compares equal to the original.
 */
package jp.co.drabevan.credit.android.wallet.domain.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable; equality compares entries through Map.equals, so two maps with the same pairs in a
     * different order are equal.
     */
    public final Map<String, String> cookieMap;
    public final Map<String, String> headerMap;
    /**
     * Non-null whenever it is built through the checked constructor or the decoder; hashCode
     * relies on that.
     */
    public final String resultJson;
    public final Integer status;

    // Used by the generated serializer; each bit of i marks a field that was present in the input.
    public HttpClientResult(int i, String resultJson, Integer status, Map headerMap, Map cookieMap, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
        }
        // For example, input holding resultJson and cookieMap gives i = 1 | 8 = 9. status and
        // headerMap stay null, and resultJson and cookieMap keep their decoded values.
        if ((i & 1) == 0) {
            this.resultJson = "";
        } else {
            this.resultJson = resultJson;
        }
        if ((i & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 4) == 0) {
            this.headerMap = null;
        } else {
            this.headerMap = headerMap;
        }
        if ((i & 8) == 0) {
            this.cookieMap = null;
        } else {
            this.cookieMap = cookieMap;
        }
    }

    // Fields still at their defaults are skipped unless the format asks to encode defaults.
    public static final void write$Self(HttpClientResult httpClientResult, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(httpClientResult, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // An empty body is left out unless defaults are requested; decoding the missing key
        // restores "".
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(httpClientResult.resultJson, "")) {
            output.encodeStringElement(serialDescriptor, 0, httpClientResult.resultJson);
        }
        // The status is written through a nullable Int element only when it is non-null or
        // defaults are forced.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || httpClientResult.status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, httpClientResult.status);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || httpClientResult.headerMap != null) {
            // Each map element gets its own LinkedHashMapSerializer with String keys and values.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 2, new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), httpClientResult.headerMap);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || httpClientResult.cookieMap != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 3, new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), httpClientResult.cookieMap);
        }
    }

    public final Map<String, String> getCookieMap() {
        return this.cookieMap;
    }

    public final Map<String, String> getHeaderMap() {
        return this.headerMap;
    }

    public final String getResultJson() {
        return this.resultJson;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public HttpClientResult(String resultJson, Integer status, Map<String, String> headerMap, Map<String, String> cookieMap) {
        // Only resultJson is checked; the status and both maps may be null.
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
        this.resultJson = resultJson;
        this.status = status;
        this.headerMap = headerMap;
        this.cookieMap = cookieMap;
    }

    // Bits of mask select the arguments that fall back to their defaults.
    public HttpClientResult(String resultJson, Integer status, Map headerMap, Map cookieMap, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit matches one parameter in order: 1 resultJson, 2 status, 4 headerMap, 8
        // cookieMap.
        this((mask & 1) != 0 ? "" : resultJson, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : headerMap, (mask & 8) != 0 ? null : cookieMap);
    }

    public HttpClientResult() {
        // Mask 15 sets all four bits, giving "", null, null, null.
        this((String) null, (Integer) null, (Map) null, (Map) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpClientResult)) {
            return false;
        }
        HttpClientResult httpClientResult = (HttpClientResult) obj;
        if (!Intrinsics.areEqual(this.resultJson, httpClientResult.resultJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, httpClientResult.status)) {
            return false;
        }
        // Map comparison goes through areEqual, so two null maps are equal, and a null map never
        // equals a non-null one, even an empty one.
        if (!Intrinsics.areEqual(this.headerMap, httpClientResult.headerMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookieMap, httpClientResult.cookieMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.resultJson.hashCode() * 31;
        Integer num = this.status;
        int cookieMapHash = 0;
        // The hash folds the fields in declaration order with a factor of 31 each, and a null
        // field adds 0. The default instance hashes to 0, because "".hashCode() is 0 and every
        // other term is 0.
        int combined = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.headerMap == null ? 0 : this.headerMap.hashCode())) * 31;
        Map<String, String> map = this.cookieMap;
        if (map != null) {
            cookieMapHash = map.hashCode();
        }
        return combined + cookieMapHash;
    }

    @Override
    public String toString() {
        // The maps print through their own toString, so header and cookie values appear in full in
        // the output.
        return "HttpClientResult(resultJson=" + this.resultJson + ", status=" + this.status + ", headerMap=" + this.headerMap + ", cookieMap=" + this.cookieMap + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<HttpClientResult> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<HttpClientResult> {
        /**
         * Declared before the static block so that the descriptor receives a non-null serializer
         * reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult", INSTANCE, 4);
            // All four elements are optional, and their indices 0 to 3 must match the bit
            // positions used by the constructor and deserialize.
            serialDescriptor.addElement("resultJson", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("headerMap", true);
            serialDescriptor.addElement("cookieMap", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the element indices, and the status and both maps are wrapped to
            // accept null.
            return new KSerializer[]{
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer)),
                    BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer))
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public HttpClientResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String resultJson;
            Integer status;
            Map<String, String> headerMap;
            Map<String, String> cookieMap;
            int seen;
            // In sequential mode every element arrives in order, so all four are read at once and
            // seen = 15.
            if (compositeDecoder.decodeSequentially()) {
                resultJson = compositeDecoder.decodeStringElement(descriptor, 0);
                status = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // MapSerializer with String keys and values reads the header object into a Map.
                headerMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), null);
                cookieMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), null);
                seen = 15;
            } else {
                resultJson = null;
                status = null;
                headerMap = null;
                cookieMap = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 means the structure has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        resultJson = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        status = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, status);
                        seen |= 2;
                    } else if (index == 2) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The map read so far is passed as the previous value in case the key
                        // repeats.
                        headerMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), headerMap);
                        seen |= 4;
                    } else if (index == 3) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        cookieMap = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), cookieMap);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask built above decides which fields fall back to defaults.
            return new HttpClientResult(seen, resultJson, status, headerMap, cookieMap, null);
        }

        @Override
        public void serialize(Encoder encoder, HttpClientResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            HttpClientResult.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
