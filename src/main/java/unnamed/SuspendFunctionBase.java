/*
 * Abstract base that only gives subclasses the two-argument Function2 type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SuspendFunctionBase implements Function2 {}
