/*
 * Fills many one-method interfaces from Tink, media decoding and metadata parsing in a single
 * class, with kind choosing the behavior inside each method. Every method switches on kind,
 * handles a few listed kinds, and sends all other kinds to a default branch. The kind passed in
 * therefore decides the result of whichever interface method is called, and an unlisted kind takes
 * that method's default. The static helpers build an error message and always throw.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.mac.internal.HmacProtoSerialization;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.subtle.PrfMac;
import com.squareup.moshi.JsonDataException;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, MetadataOptions, DecoderScorer,
        DecoderRanking, ExtractorFactory, TinkBugException.ThrowingSupplier {

    // Selects which of the implemented functions this instance performs
    public final int kind;

    /**
     * No check is made on kind; any int is accepted, and unlisted values reach each method's
     * default.
     */
    public TinkPrimitiveAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Throws IllegalStateException; for index 2 and source x the message is: Source subfield 2 is
     * present but null: x.
     */
    public static void throwNullSubfield(int index, Object source) {
        String s = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(s);
    }

    public static void throwQuotedArgument(Object value, String prefix) {
        // Only a closing quote is appended, so prefix 'Unknown "' with value abc gives the message
        // Unknown "abc".
        String s1 = new StringBuilder(prefix).append(value).append('"').toString();
        throw new IllegalArgumentException(s1.toString());
    }

    public static void throwJsonDataException(Object value, String prefix, Object path) {
        // The message is prefix, value, " at path ", then path; prefix 'Expected ', value 3 and
        // path $.a give Expected 3 at path $.a.
        String s1 = new StringBuilder(prefix).append(value).append((Object) " at path ").append(path).toString();
        throw new JsonDataException(s1);
    }

    public static void throwWrapped(String prefix, Object value, Throwable cause) {
        // Wraps cause in an unchecked RuntimeException whose message is prefix followed by value.
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /** Ranks decoders by name; higher scores are preferred. */
    @Override
    public int getScore(Object o) {
        int kind = this.kind;
        CodecInfo codecInfo = (CodecInfo) o;
        switch (kind) {
            // Kind 18: names starting with OMX.google or c2.android score 1. Otherwise,
            // OMX.MTK.AUDIO.DECODER.RAW scores -1 when Log2.sdkInt is below 26, and every other
            // name scores 0.
            case 18:
                {
                    String name = codecInfo.name;
                    return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                            ? Log2.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
                }
            default:
                // Any other kind: only names starting with OMX.google score 1, and all others
                // score 0.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Kind 22 returns one ConfiguredExtractor built with ParserFactories.defaultFactory and
        // 16; any other kind returns one DefaultContainerExtractor. A new array is built on each
        // call.
        switch (kind) {
            case 22:
                return new ContainerExtractor[]{new ConfiguredExtractor(ParserFactories.defaultFactory, 16)};
            default:
                return new ContainerExtractor[]{new DefaultContainerExtractor()};
        }
    }

    /** Matches the frame ids "COMM" and "MLLT" (or their three-letter forms in major version 2). */
    @Override
    public boolean accepts(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (kind) {
            case 7:
                // Kind 7 rejects every frame id.
                return false;
            default:
                // The ids are character codes. In major version 2 only the first three are
                // checked, so C, O, M matches with any fourth byte.
                return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                        || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Kinds 23, 26, 27 and 28 each call a different library function; any other kind falls to
        // the last call.
        switch (kind) {
            case 23:
                return MutableSerializationRegistry.a();
            case 26:
                return PredefinedAeadParameters.e();
            case 27:
                return PredefinedAeadParameters.i();
            case 28:
                return PredefinedAeadParameters.g();
            default:
                return PredefinedAeadParameters.b();
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Kind 2 serializes HmacParameters; any other kind expects
        // LegacyKmsEnvelopeAeadParameters, and a parameter of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                return HmacProtoSerialization.a((HmacParameters) parameters);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.c((LegacyKmsEnvelopeAeadParameters) parameters);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 3:
                return HmacProtoSerialization.b((ProtoParametersSerialization) serialization);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // Kind 4 handles an HmacKey and kind 14 a LegacyKmsEnvelopeAeadKey. Other kinds require a
        // LegacyProtoKey, which serializes itself with the given access.
        switch (kind) {
            case 4:
                return HmacProtoSerialization.d((HmacKey) key, access);
            case 14:
                return LegacyKmsEnvelopeAeadProtoSerialization.b((LegacyKmsEnvelopeAeadKey) key, access);
            default:
                return ((LegacyProtoKey) key).getSerialization(access);
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // Kind 5 parses HMAC keys; other kinds use the legacy KMS envelope parsing.
        switch (kind) {
            case 5:
                return HmacProtoSerialization.c((ProtoKeySerialization) serialization, access);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.d((ProtoKeySerialization) serialization, access);
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kinds 0 and 1 build HMAC primitives from an HmacKey, and 10 and 11 build KMS AEAD
        // primitives. Any other kind builds a LegacyFullMac from a LegacyProtoKey.
        switch (kind) {
            case 0:
                return new ChunkedHmacImpl((HmacKey) key);
            case 1:
                return PrfMac.create((HmacKey) key);
            case 10:
                return KmsAeadKeyManager.a((LegacyKmsAeadKey) key);
            case 11:
                return KmsEnvelopeAeadKeyManager.a((LegacyKmsEnvelopeAeadKey) key);
            default:
                return LegacyFullMac.create((LegacyProtoKey) key);
        }
    }
}
