/*
 * Binds the premium purchase screen to billing state, ad events and a delayed billing connection.
 * Each collector runs inside repeatOnLifecycle, so it starts when the activity reaches the given
 * lifecycle state and is cancelled when it falls below it. Billing state decides what the pay
 * button and trial label show, and llPremium is made visible for every emission. A completed ad at
 * the close-upgrade position leaves the screen. The delayed helper starts the billing connection
 * only if the activity check passes and the network is up.
 */
package melbenex.app.recoverall.ui.iap

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import utils.checkIfActivityAlive
import util.network.NetworkChecker.isNetworkAvailable
import com.android.billingclient.api.ProductDetails
import melbenex.recoveryapp.billing.ProductDetailsState
import melbenex.recoveryapp.domain.data.KeyAdPosition
import ads.state.AdEvent
import melbenex.recoveryapp.billing.SubscriptionDetailsState
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal suspend fun collectBillingState(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: StateFlow<SubscriptionDetailsState>,
    iap: IapPremiumActivity
) {
    // repeatOnLifecycle suspends until the activity is destroyed, re-running this block each time
    // the lifecycle re-enters state, so the caller's coroutine stays busy that long.
    activity.repeatOnLifecycle(state) {
        flow.collect { billingState ->
            Log.d("IapPremium", "==> IAP handleObservable: $billingState")
            when (billingState) {
                is SubscriptionDetailsState.Success -> {
                    var trialDays = 0
                    var price = ""
                    val products = billingState.details.pricingPhaseList
                    // Exactly one pricing phase means no free phase, so the trial views are hidden
                    // and only the renewal price is shown.
                    if (products != null && products.size == 1) {
                        val pdt: ProductDetails.PricingPhase = products[0]
                        price = pdt.formattedPrice
                        with(iap.binding) {
                            hide(tvGetFreeTrialLabel)
                            hide(llPaymentNotRequire)
                            tvPayNow.text = iap.getString(R.string.premium_sub_desc_renew, price)
                            tvPayNow.isAllCaps = false
                        }
                    } else {
                        if (products != null) {
                            for (pdt in products) {
                                // A zero-cost phase counts as the trial; the character at index 1
                                // of its ISO 8601 period gives the day count, so "P3D" yields 3.
                                if (pdt.priceAmountMicros == 0L) {
                                    trialDays = pdt.billingPeriod[1].digitToInt()
                                    iap.binding.tvPayNow.text = if (iap.isShowDaysCountFreeTrialOf()) {
                                        iap.getString(R.string.premium_sub_desc_new, trialDays.toString())
                                    } else {
                                        iap.getString(R.string.premium_start_free_trail)
                                    }
                                    iap.binding.tvPayNow.isAllCaps = false
                                } else {
                                    // Paid phases overwrite price, so with several paid phases the
                                    // last one in the list is shown.
                                    price = pdt.formattedPrice
                                }
                            }
                        }
                        // A null phase list also reaches this branch, showing the trial label with
                        // 0 days and an empty price.
                        with(iap.binding) {
                            show(tvGetFreeTrialLabel)
                            show(llPaymentNotRequire)
                            tvGetFreeTrialLabel.text = iap.getString(R.string.premium_sub_desc, trialDays.toString(), price)
                        }
                    }
                    show(iap.binding.llPremium)
                }
                else -> {
                    // Any state other than Success falls back to the generic free-trial text
                    // without a price.
                    with(iap.binding) {
                        hide(tvGetFreeTrialLabel)
                        hide(llPaymentNotRequire)
                        tvPayNow.text = iap.getString(R.string.premium_start_free_trail)
                        tvPayNow.isAllCaps = false
                        show(llPremium)
                    }
                }
            }
        }
    }
}

private suspend fun collectProductDetailsState(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: StateFlow<ProductDetailsState>
) {
    activity.repeatOnLifecycle(state) {
        flow.collect { productState ->
            val hasValidPrice = productState is ProductDetailsState.Success
        }
    }
}

internal suspend fun collectAdEvents(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<AdEvent>,
    iap: IapPremiumActivity
) {
    activity.repeatOnLifecycle(state) {
        // Events emitted while the lifecycle is below state reach this collector only if the
        // SharedFlow replays them.
        flow.collect { event ->
            if (event is AdEvent.Completed &&
                event.keyAdPosition == KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM) {
                iap.exitWithNavigation()
            }
        }
    }
}

internal suspend fun showInAppPurchaseAfterDelay(iap: IapPremiumActivity) {
    // The one-second wait happens before the activity check, so that check reflects the state
    // after the delay.
    delay(1000)
    iap.checkIfActivityAlive {
        if (isNetworkAvailable(this)) {
            // If the network is down, nothing here retries the connection.
            iap.inAppPurchaseManager.startConnection()
        }
    }
}
