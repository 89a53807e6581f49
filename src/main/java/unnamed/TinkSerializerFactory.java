/*
 * One class that implements many single-method callback interfaces. The int type chosen at
 * construction decides the behaviour of each method. Extractor creation, Tink primitive
 * construction, and key and parameter parsing and serialisation each switch on type, and any type
 * not listed takes the default branch. The Tink type values come in groups, one per algorithm, in
 * the order primitive, serialise parameters, parse parameters, serialise key, parse key: 7 to 12
 * are AES-CMAC (7 and 8 are both primitives), 13 to 17 AES-CTR-HMAC AEAD, 18 to 22 AES-EAX, and 23
 * AES-GCM. The defaults are AES-GCM for serialisation and AES-GCM-SIV for primitives.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;

public final class TinkSerializerFactory implements CompleteListener, FailureListener, StreamExtractorFactory, OnFailureListener, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, AesGcmSiv.ThrowingSupplier {
    /**
     * Selects the branch in every switching method. It is fixed at construction.
     */
    public final int type;

    public TinkSerializerFactory(int type) {
        this.type = type;
    }

    /**
     * The owner argument is accepted but not stored. Only type is kept.
     */
    public TinkSerializerFactory(InstanceOwner owner, int type) {
        this.type = type;
    }

    @Override
    public void onComplete() {
        LinkedHashMap linkedHashMap = SharedRegistry.map;
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Each call returns a new one-element array with a fresh extractor: 2 gives Primary, 3
        // gives Secondary, and any other value gives Default.
        switch (this.type) {
            case 2:
                return new StreamExtractor[]{new PrimaryStreamExtractor()};
            case 3:
                return new StreamExtractor[]{new SecondaryStreamExtractor()};
            default:
                return new StreamExtractor[]{new DefaultStreamExtractor()};
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key is cast to the class the chosen branch expects, so a key of another class throws
        // ClassCastException. Example: type 18 with an AesEaxKey builds AES-EAX, while an unlisted
        // type such as 0 expects an AesGcmSivKey.
        switch (this.type) {
            case 6:
                return LegacyFullAead.create((LegacyProtoKey) key);
            case 7:
                // Types 7 and 8 both take an AesCmacKey but call different key-manager factories,
                // b and a.
                return AesCmacKeyManager.b((AesCmacKey) key);
            case 8:
                return AesCmacKeyManager.a((AesCmacKey) key);
            case 13:
                return EncryptThenAuthenticate.create((AesCtrHmacAeadKey) key);
            case 18:
                return AesEaxJce.create((AesEaxKey) key);
            case 23:
                return AesGcmJce.create((AesGcmKey) key);
            default:
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.create((AesGcmSivKey) key);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Implements AesGcmSiv.ThrowingSupplier. The result is the same for every type.
        return com.google.crypto.tink.aead.subtle.AesGcmSiv.a();
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.type) {
            case 1: {
                LinkedHashMap linkedHashMap = SharedRegistry.map;
                return;
            }
            default: {
                ErrorReporter.Companion companion = ErrorReporter.Companion;
                exc.getClass();
                return;
            }
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The cast comes before the switch, so a serialization that is not a ProtoKeySerialization
        // throws ClassCastException whatever the type.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // 12 parses AES-CMAC, 17 AES-CTR-HMAC AEAD, 22 AES-EAX, and any other type AES-GCM.
        switch (this.type) {
            case 12:
                return AesCmacProtoSerialization.c(protoKeySerialization, secretKeyAccess);
            case 17:
                return AesCtrHmacAeadProtoSerialization.d(protoKeySerialization, secretKeyAccess);
            case 22:
                return AesEaxProtoSerialization.c(protoKeySerialization, secretKeyAccess);
            default:
                return AesGcmProtoSerialization.d(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // The cast comes before the switch, so only proto parameter serializations are accepted,
        // whatever the type.
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        // 10 parses AES-CMAC, 15 AES-CTR-HMAC AEAD, 20 AES-EAX, and any other type AES-GCM
        // parameters.
        switch (this.type) {
            case 10:
                return AesCmacProtoSerialization.d(protoParametersSerialization);
            case 15:
                return AesCtrHmacAeadProtoSerialization.a(protoParametersSerialization);
            case 20:
                return AesEaxProtoSerialization.a(protoParametersSerialization);
            default:
                return AesGcmProtoSerialization.b(protoParametersSerialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The key must match the branch. Example: type 11 with an AesGcmKey throws
        // ClassCastException, while an unlisted type with an AesGcmKey serialises it.
        switch (this.type) {
            case 11:
                return AesCmacProtoSerialization.b((AesCmacKey) key, secretKeyAccess);
            case 16:
                return AesCtrHmacAeadProtoSerialization.c((AesCtrHmacAeadKey) key, secretKeyAccess);
            case 21:
                return AesEaxProtoSerialization.b((AesEaxKey) key, secretKeyAccess);
            default:
                return AesGcmProtoSerialization.c((AesGcmKey) key, secretKeyAccess);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // 9 serialises AES-CMAC, 14 AES-CTR-HMAC AEAD, 19 AES-EAX, and any other type AES-GCM
        // parameters. The parameters object must be of the matching class.
        switch (this.type) {
            case 9:
                return AesCmacProtoSerialization.a((AesCmacParameters) parameters);
            case 14:
                return AesCtrHmacAeadProtoSerialization.b((AesCtrHmacAeadParameters) parameters);
            case 19:
                return AesEaxProtoSerialization.d((AesEaxParameters) parameters);
            default:
                return AesGcmProtoSerialization.a((AesGcmParameters) parameters);
        }
    }
}
