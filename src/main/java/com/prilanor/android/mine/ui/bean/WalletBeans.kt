package com.prilanor.android.mine.ui.bean

import android.os.Parcel
import android.os.Parcelable

/** One balance of the wallet index. */
data class BalanceBean(
    var balance: String? = null
)

/** `/app/v2/wallet/index`: score, cash and coin balances. */
data class WalletIndexBean(
    var score: BalanceBean? = null,
    var amount: BalanceBean? = null,
    var coin: BalanceBean? = null
)

/** `/app/v2/wallet/coin/index`: the coin detail page. */
data class CoinIndexBean(
    var totalCoin: String? = null,
    var frozenCoin: String? = null,
    var availableCoin: String? = null,
    var allowWithdrawAmount: String? = null,
    var frozenText: String? = null,
    var availableText: String? = null,
    var coinAllTip: String? = null,
    var usableText: String? = null
)

/** `/app/v2/wallet/convertDetail`: score that can be turned into cash. */
data class BalanceIndexBean(
    var covertibleAmount: String? = null,
    var scoreBalance: Long = 0
)

/** Result of an exchange: isSuccess 1 or 2 picks the dialog. */
data class ExchangeResultBean(
    var isSuccess: Int = 0,
    var title: String? = null,
    var subTitle: String? = null
)

/** `app/v2/wallet/coin/chargeInfo`: balances and the coin exchange quota. */
data class ExchangeInitInfo(
    var coin: BalanceBean? = null,
    var amount: BalanceBean? = null,
    var exchange: ExchangeQuota? = null
)

data class ExchangeQuota(
    var text: String? = null,
    var allowWithdrawAmount: String? = null,
    var availableAmount: String? = null,
    var availableText: String? = null,
    var rate: String? = null
)

/** The Alipay account that takes withdrawals. isValid 1 = usable. */
data class WalletAccountBean(
    var name: String? = null,
    var aliPayAccount: String? = null,
    var phone: String? = null,
    var isValid: Int = 1,
    var warnContent: String? = null,
    var notValidContent: String? = null
)

data class WalletInfoBean(
    var amount: String? = null
)

/** `/api/v2/wallet/withdraw/info`. */
data class WithDrawInfoBean(
    var wallet: WalletInfoBean = WalletInfoBean(),
    var account: WalletAccountBean? = null,
    var resultContent: String? = null
)

/** Answer of the first withdrawal step. */
data class CashOutResultBean(
    var applicationId: String? = null
)

/** Answer of the withdrawal pre-check (preCheck = 1) and of the withdrawal itself. */
data class CashOutResultBeanV2(
    var applyAmount: String? = null,
    var realAmount: String? = null,
    var serviceFee: String? = null,
    var serviceRate: String? = null,
    var applicationId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyAmount)
        parcel.writeString(realAmount)
        parcel.writeString(serviceFee)
        parcel.writeString(serviceRate)
        parcel.writeString(applicationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashOutResultBeanV2> {
        override fun createFromParcel(parcel: Parcel) = CashOutResultBeanV2(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CashOutResultBeanV2>(size)
    }
}

/** The cash balance page's figures, passed in as "walletIndexData". */
data class MyCash(
    var balance: String? = null,
    var cash: String? = null,
    var qdIncome: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(cash)
        parcel.writeString(qdIncome)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyCash> {
        override fun createFromParcel(parcel: Parcel) = MyCash(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MyCash>(size)
    }
}

/** One coin package of the buy-coins page. */
data class PriceInfoBean(
    var coin: String? = null,
    var price: String? = null,
    var leftTopIcon: String? = null,
    var product_id: String? = null
)

/** `/app/v2/wallet/coin/charge`: the packages and the charge notice. */
data class CashPayInfoBean(
    var text: String? = null,
    var priceList: MutableList<PriceInfoBean>? = null
)

/** One row of the wallet record list. */
data class RecordsBean(
    var title: String? = null,
    var amount: String? = null,
    var time: String? = null
)

/** `/app/v2/wallet/list`. */
data class ScoreListBean(
    var records: MutableList<RecordsBean>? = null,
    var wp: String? = null,
    var isEnd: Int = 1
)

/** `/app/v2/user/logoff/info`. */
data class LogoffInfoBean(
    var warning: String? = null
)

/** Answer of `app/v1/user/bindUserPhone`: when the phone is bound elsewhere, article explains and bindSecret allows a rebind. */
data class BindPhoneResultBean(
    var article: String? = null,
    var bindSecret: String? = null,
    var resultCode: Int? = null
)
