/*
 * Keeps the current attribution result and account info as process-wide singleton state; each
 * setter replaces the stored value and the getters return whatever was set last.
 */
package com.dorlarex.pro.helper

import com.tracking.connect.vo.response.AccountInfoResponse
import com.tracking.connect.vo.response.AttributionAccurateResponse

object UserHelper {

    private var attribution: AttributionAccurateResponse? = null
    /**
     * Starts as a new empty instance, so getAccountInfo returns a non-null object even before
     * setAccountInfo runs.
     */
    private var accountInfo: AccountInfoResponse = AccountInfoResponse()

    val currentAttribution get() = attribution

    // A missing attribution or type counts as the default type 1
    fun isDefaultType(): Boolean = attribution?.type ?: 1 == 1

    fun getAccountInfo(): AccountInfoResponse = accountInfo

    fun setAttribution(attribution: AttributionAccurateResponse) {
        this.attribution = attribution
    }

    fun setAccountInfo(accountInfo: AccountInfoResponse) {
        this.accountInfo = accountInfo
    }

}
