package subscription.plans

/**
 * How a plan's promotion label looks: popular, best offer, or a percent off.
 */
sealed interface PromotionStyle

data object Popular : PromotionStyle

data object BestOffer : PromotionStyle

data class Discount(val percent: Int) : PromotionStyle
