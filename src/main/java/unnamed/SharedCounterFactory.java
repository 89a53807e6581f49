/*
 * Creates a memory-mapped shared counter for DataStore when invoked with no arguments. invoke
 * loads the native library and obtains the counter file from the owner through CounterFileLambda.
 * It then opens the file, truncates it natively, creates a native shared counter on the descriptor
 * and wraps the returned address in a MappedCounter. The descriptor is closed on success and on
 * failure, and any throwable, checked or not, propagates unchanged.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterFactory extends FunctionWithArity implements NoArgFunction {
    public final CounterFileOwner fileProvider;

    public SharedCounterFactory(CounterFileOwner owner) {
        // The arity of 0 matches invoke, which takes no arguments.
        super(0);
        this.fileProvider = owner;
    }

    @Override
    public final Object invoke() {
        try {
            MappedCounter.Companion.getClass();
            // The library must be loaded before the native counter methods below are called.
            System.loadLibrary("datastore_shared_counter");
            File file = (File) new CounterFileLambda(this.fileProvider, 0).invoke();
            ParcelFileDescriptor parcelFileDescriptor = null;
            MappedCounter counter;
            try {
                parcelFileDescriptor = ParcelFileDescriptor.open(file, 939524096);
                int fd = parcelFileDescriptor.getFd();
                NativeSharedCounter nativeCounter = MappedCounter.nativeCounter;
                // Any nonzero status from the native truncate counts as failure.
                if (nativeCounter.nativeTruncateFile(fd) != 0) {
                    throw new IOException("Failed to truncate counter file");
                }
                long counterAddress = nativeCounter.nativeCreateSharedCounter(fd);
                // Only a negative address counts as failure; zero and positive addresses are
                // accepted.
                if (counterAddress < 0) {
                    throw new IOException("Failed to mmap counter file");
                }
                counter = new MappedCounter(counterAddress, null);
            } catch (Throwable e) {
                // The null check covers the case where open itself threw, leaving no descriptor to
                // close.
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                throw e;
            }
            // On success the descriptor is closed only after the MappedCounter has been built from
            // the native address.
            parcelFileDescriptor.close();
            return counter;
        } catch (Throwable undeclared) {
            // IOException and other checked exceptions leave invoke even though it declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check, and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
