/*
 * Reads and writes the stored currency rates as encoded bytes through the shared INSTANCE.
 * readFrom wraps the input stream in a buffered source and decodes it with CurrencyRates.ADAPTER
 * via a ProtoReader, while writeTo encodes the rates straight to the output stream.
 * getDefaultValue supplies a value built from TimestampedEntry.DEFAULT.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implements {@link ValueReader} for the stored {@link CurrencyRates}.
 */
public final class CurrencyRatesSerializer implements ValueReader {

	public static final CurrencyRatesSerializer INSTANCE = new CurrencyRatesSerializer();

	@Override
	public final Object getDefaultValue() {
		TimestampedEntry.Companion.getClass();
		return TextReader.createDefault(TimestampedEntry.DEFAULT);
	}

	@Override
	public final Object readFrom(InputStream inputStream, Continuation2 continuation2) {
		try {
			try {
				RatesAdapter adapter = CurrencyRates.ADAPTER;
				adapter.getClass();
				inputStream.getClass();
				ByteSource source = TextReader.source(inputStream);
				BufferedInput m = new BufferedInput(source);
				return (CurrencyRates) adapter.decode(new ProtoReader(m));
			} catch (IOException e) {
				// An IOException during decoding is reported as a CorruptionException, so
				// unreadable stored bytes are signalled as corrupt data rather than as a plain I/O
				// error.
				throw new CorruptionException("Cannot read the stored currency rates", e);
			}
		} catch (Throwable thrown) {
			// Every throwable, including the CorruptionException thrown just above, leaves
			// unchanged through rethrow, which throws it without a checked declaration.
			throw rethrow(thrown);
		}
	}

	@Override
	public final Object writeTo(Object obj, OutputStream outputStream, Continuation2 continuation2) {
		((CurrencyRates) obj).encode(outputStream);
		// Returns Unit because a write has no result value.
		return Unit.INSTANCE;
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
