package unnamed

import com.zenrolio.foundation.applicationmanagement.market.Product

/** A paywall products config that offers one extra product beside its plans (null for none). */
interface ExtraProductsConfig {
    val extraProduct: Product?
}
