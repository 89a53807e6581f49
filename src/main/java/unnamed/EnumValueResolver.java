/*
 * Maps a number to its dramerex.e2 constant through the lookup e2.c and throws when none matches.
 */
package unnamed;

public final class EnumValueResolver {
    public static dramerex.e2 fromNumber(int number) {
        try {
            // A missing entry throws a checked Exception whose message names this resolver class;
            // the catch rethrows it, or any failure inside get, unchanged and undeclared through
            // sneakyThrow.
            dramerex.e2 enu = (dramerex.e2) dramerex.e2.c.get(number);
            if (enu != null) {
                return enu;
            }
            throw new Exception("Invalid value for enum " + EnumValueResolver.class.getName() + ": " + number);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
