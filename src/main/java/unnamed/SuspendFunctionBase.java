package unnamed;

/**
 * Base for two-argument function types; it adds no members.
 */
public abstract class SuspendFunctionBase implements Function2 {}
