package unnamed;

import android.view.View;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import kotlin.reflect.KProperty;

/**
 * One class backs many single-method interfaces. The variant number picks the behaviour. Each
 * method tests only its own number and sends every other value to the default branch.
 */
public final class ThrowingHelpers implements TabLayoutMediator.TabConfigurationStrategy, ExtractorsFactory, ViewListener,
        PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction, SharedCallback {
    public final int variant;

    public ThrowingHelpers(int i) {
        this.variant = i;
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        // Variant 9 handles XAesGcm and every other variant XChaCha20Poly1305. A parameters object
        // of the other type fails the cast with ClassCastException.
        switch (this.variant) {
            case 9:
                return XAesGcmProtoSerialization.b((XAesGcmParameters) parameters);
            default:
                return XChaCha20Poly1305ProtoSerialization.d((XChaCha20Poly1305Parameters) parameters);
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Variant 8 builds an XAesGcm primitive. Any other variant casts the key to
        // XChaCha20Poly1305Key.
        switch (this.variant) {
            case 8:
                return XAesGcm.create((XAesGcmKey) key);
            default:
                return XChaCha20Poly1305KeyManager.a((XChaCha20Poly1305Key) key);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        KProperty[] callbackMarkerArr = TabsScreen.callbackMarkers;
        // Throws NullPointerException on a null tab before its view is touched.
        tab.getClass();
        tab.view.setClickable(false);
    }

    /**
     * The message is the prefix followed by the object's string form, for example "bad size " and
     * 3 give "bad size 3".
     */
    public static void throwIOExceptionWithPrefix(Object object, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(object).toString();
        throw new IOException(message);
    }

    @Override // unnamed.ViewListener
    public final WindowInsets2 onApplyWindowInsets(View createInsetsListener, WindowInsets2 createInsetsListener2) {
        // Both branches pad the view by the same inset mask and return CONSUMED, so the insets are
        // used up here.
        switch (this.variant) {
            case 6: {
                WidgetChooserActivity.Companion companion = WidgetChooserActivity.companion;
                // Fails fast on a null view or null insets.
                createInsetsListener.getClass();
                InsetsCompat d = createInsetsListener2.impl.getInsets(647);
                d.getClass();
                int i = d.left;
                int i2 = d.right;
                createInsetsListener.setPadding(i, d.top, i2, d.bottom);
                return WindowInsets2.CONSUMED;
            }
            default: {
                WidgetTutorialActivity.Companion companion2 = WidgetTutorialActivity.companion;
                createInsetsListener.getClass();
                InsetsCompat d2 = createInsetsListener2.impl.getInsets(647);
                d2.getClass();
                int i3 = d2.left;
                int i4 = d2.right;
                createInsetsListener.setPadding(i3, d2.top, i4, d2.bottom);
                return WindowInsets2.CONSUMED;
            }
        }
    }

    @Override // unnamed.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Builds a new array and a new extractor on every call.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key parameters, SecretKeyAccess keyAccess) throws GeneralSecurityException {
        // Variant 11 serializes XAesGcm keys. Any other variant casts to XChaCha20Poly1305Key.
        switch (this.variant) {
            case 11:
                return XAesGcmProtoSerialization.d((XAesGcmKey) parameters, keyAccess);
            default:
                return XChaCha20Poly1305ProtoSerialization.a((XChaCha20Poly1305Key) parameters, keyAccess);
        }
    }

    /**
     * Used on paths the callers treat as unreachable.
     */
    public static void throwUnreachable() {
        throw new AssertionError();
    }

    public static void throwIndexWriteError(int i, int i2) {
        // The int is printed as a character, so 65 and 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException(("Failed writing " + ((char) i)) + " at index " + i2);
    }

    /**
     * Same message with a long index.
     */
    public static void throwIndexWriteErrorLong(int init, long out) {
        throw new ArrayIndexOutOfBoundsException(("Failed writing " + ((char) init)) + " at index " + out);
    }

    /**
     * Appends to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwIllegalArgumentWithBuilder(int value, StringBuilder sb) {
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwFileNotFoundWithPrefix(Object value, String str) throws FileNotFoundException {
        throw new FileNotFoundException(str + value);
    }

    public static void throwProtobufMessage(String message) {
        // The throw written here never runs. It only lets the compiler see that the method always
        // ends in an exception.
        throw sneakyThrow(new com.fyber.inneractive.sdk.protobuf.n1(message));
    }

    public static void throwSneakyIOException(String prefix, Object mid, Object suffix1, Object suffix2) {
        // The four parts are joined with no separator.
        throw sneakyThrow(new IOException(prefix + mid + suffix1 + suffix2));
    }

    public static void throwRuntimeWithCause(String prefix, Object mid, Object suffix, Throwable cause) {
        throw new RuntimeException(prefix + mid + suffix, cause);
    }

    public static void throwAssertionWithCause(String prefix, Throwable cause) {
        throw new AssertionError(prefix, cause);
    }

    public static void throwIllegalStateWithBuilder(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwProtobufDefault() {
        throw sneakyThrow(new com.fyber.inneractive.sdk.protobuf.m1());
    }

    public static void throwLengthTooLarge(int first, int second) {
        // The two numbers are joined with no separator, so 12 and 5 give "Length too large: 125".
        throw new IllegalArgumentException("Length too large: " + first + second);
    }

    public static void throwSneakyFileNotFound(Object value, String str) {
        throw sneakyThrow(new FileNotFoundException(str + value));
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String str) {
        throw new IllegalArgumentException(str + value);
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess keyAccess) throws GeneralSecurityException {
        // Variant 12 parses XAesGcm keys. Any other variant parses XChaCha20Poly1305.
        switch (this.variant) {
            case 12:
                return XAesGcmProtoSerialization.c((ProtoKeySerialization) serialization, keyAccess);
            default:
                return XChaCha20Poly1305ProtoSerialization.c((ProtoKeySerialization) serialization, keyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Variant 10 parses XAesGcm parameters. Any other variant parses XChaCha20Poly1305.
        switch (this.variant) {
            case 10:
                return XAesGcmProtoSerialization.a((ProtoParametersSerialization) serialization);
            default:
                return XChaCha20Poly1305ProtoSerialization.b((ProtoParametersSerialization) serialization);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at runtime and the throwable is thrown as it
        // is. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
