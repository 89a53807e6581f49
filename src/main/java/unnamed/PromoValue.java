package unnamed;

/**
 * A value shown in a plan's promotion label.
 */
public interface PromoValue {
}
