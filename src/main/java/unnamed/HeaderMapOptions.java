/*
 * A runtime-retained annotation with one boolean option, allowUnsafeNonAsciiValues, which defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderMapOptions {
    boolean allowUnsafeNonAsciiValues() default false;
}
