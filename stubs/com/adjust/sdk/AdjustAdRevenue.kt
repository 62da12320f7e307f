// Stand-in for Adjust's AdjustAdRevenue: one ad revenue record.
package com.adjust.sdk

class AdjustAdRevenue(val source: String) {
    private var revenue: Double? = null
    private var currency: String? = null
    private var adRevenueNetwork: String? = null
    private var adRevenueUnit: String? = null
    private var adRevenuePlacement: String? = null

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueNetwork(adRevenueNetwork: String?) {
        this.adRevenueNetwork = adRevenueNetwork
    }

    fun setAdRevenueUnit(adRevenueUnit: String?) {
        this.adRevenueUnit = adRevenueUnit
    }

    fun setAdRevenuePlacement(adRevenuePlacement: String?) {
        this.adRevenuePlacement = adRevenuePlacement
    }

    /**
     * Only the stub's debug log reads this text; the real Adjust SDK sends each recorded ad
     * revenue to Adjust's servers instead.
     */
    override fun toString(): String =
        "AdjustAdRevenue(source=$source, revenue=$revenue $currency, network=$adRevenueNetwork, " +
            "unit=$adRevenueUnit, placement=$adRevenuePlacement)"
}
