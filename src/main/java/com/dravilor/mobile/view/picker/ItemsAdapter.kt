/*
 * Turns a mixed list of untyped items into picker rows for a RecyclerView. Each element's runtime
 * class picks a numeric view type; for IpakCardParams its flags also count, and for
 * CardsProductsDataItemModel its own type field is used. getLayoutResource maps that number to a
 * layout. onBindViewHolder repeats the same class checks, wraps the row view in the binding class
 * for that layout and calls one bind method per kind. The numbers in getItemViewType,
 * getLayoutResource and bindProductView must stay in step, because a row is bound with the binding
 * class of the layout it was inflated from.
 */
package com.dravilor.mobile.view.picker

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dravilor.app.databinding.CardTemplateItemBigBinding
import com.dravilor.app.databinding.ListitemAccountBinding
import com.dravilor.app.databinding.ListitemCardBinding
import com.dravilor.app.databinding.ListitemDepositBinding
import com.dravilor.app.databinding.ListitemFriendPayBinding
import com.dravilor.app.databinding.ListitemGoalBinding
import com.dravilor.app.databinding.ListitemLoanBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsProductsDataItem
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayDataItem
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.input.IpakInput2

/**
 * items is kept as a property and also handed to BaseRecyclerAdapter. getItemViewType and
 * onBindViewHolder read this property by position, so reassigning it changes which element each
 * position resolves to.
 */
class ItemsAdapter(var items: List<Any>,
                   var multiSelectItem: Boolean,
                   private val cardScreen: Boolean? = null
) : BaseRecyclerAdapter(items) {

    /**
     * Numbers chosen here are the keys getLayoutResource switches on. For example, a wallet
     * IpakCardParams that is neither local nor foreign gets 2 and is inflated from listitem_card.
     * A CardsProductsDataItemModel passes its type field through unchanged, so a product with type
     * 10 gets the loan layout. Classes not listed fall back to the base class's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is IpakCardParams -> {
                when {
                    // The card flags are tested before isWallet, so an item marked both local and
                    // wallet is treated as a user card, type 1.
                    item.isLocalCard || item.isForeignCard -> 1
                    item.isWallet -> 2
                    else -> 3
                }
            }

            is LoanDataModel -> 5
            is GoalDataItem -> 6
            is DepositsProductsDataItem -> 4
            is CardsProductsDataItemModel -> item.type
            is FriendPayDataItem -> {
                 11
            }
            is CustomCardItem -> {
                13
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The binding is created from holder.view on every bind, and each branch must use the binding
     * class of the layout getLayoutResource chose for the same item. Elements of any class not
     * listed here are left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is IpakCardParams -> {
                when {
                    item.isLocalCard || item.isForeignCard ->
                        bindUserCardView(item, ListitemCardBinding.bind(holder.view))
                    item.isWallet ->
                        bindWalletView(item, ListitemCardBinding.bind(holder.view))
                    else -> bindAccountView(item, ListitemAccountBinding.bind(holder.view), position)
                }
            }

            is LoanDataModel -> {
                bindLoanView(item, ListitemLoanBinding.bind(holder.view))
            }
            is GoalDataItem -> {
                bindGoalView(item, ListitemGoalBinding.bind(holder.view))
            }

            is DepositsProductsDataItem -> {
                bindDepositProductView(item, ListitemDepositBinding.bind(holder.view))
            }

            is CardsProductsDataItemModel -> {
                // The whole holder is passed on because the binding class depends on the product's
                // type, which bindProductView checks.
                bindProductView(item, holder)
            }
            is FriendPayDataItem -> {
                bindFriendPayView(item, ListitemFriendPayBinding.bind(holder.view))
            }
            is CustomCardItem -> {
                bindCustomCard(item, CardTemplateItemBigBinding.bind(holder.view))
            }
        }
    }

    /**
     * Balance and currency are blanked unless showCardBalance is set. The type logo is always
     * shown, while tokenLayout and deadLine start hidden and tokenLayout is reopened only for
     * blocked cards.
     */
    private fun bindUserCardView(userCard: IpakCardParams, binding: ListitemCardBinding) {
        if (userCard.isMain) binding.cardIsMain.visible() else binding.cardIsMain.gone()
        binding.cardName.text = userCard.title
        binding.cardBalance.text = if (userCard.showCardBalance) userCard.balance else ""
        binding.cardCurrency.text = if (userCard.showCardBalance) userCard.currency else ""
        binding.cardNumber.text = textUtil.formatShortCardNumber(userCard.pan)
        binding.cardExpiration.text = userCard.expire
        binding.cardType.setImageResource(userCard.cardLogoRes.orZero())
        binding.cardType.visible()
        binding.tokenLayout.gone()
        binding.deadLine.gone()

        // With an empty link no load is started and cardBackground keeps whatever visibility the
        // row already had; visible() is called only inside the loader's callback.
        if (userCard.cardBackgroundLink.isNotEmpty())
            imageUtil.loadImageWithUrl(binding.cardBackground, userCard.cardBackgroundLink) {
                binding.cardBackground.visible()
            }
        if (userCard.cardBankLogoLink.isNotEmpty())
            imageUtil.loadImageWithUrl(binding.cardIcon, userCard.cardBankLogoLink) {
                binding.cardIcon.visible()
            }

        // A blocked card shows the dimming layer and icon, and reuses tokenLayout to show
        // blockMessage as text. An unblocked card hides the layer and icon, and tokenLayout is
        // already gone from the earlier step.
        if(userCard.isBlocked){
            binding.blockedCardLayer.visibility = View.VISIBLE
            binding.blockedCardIcon.visibility = View.VISIBLE
            binding.tokenLayout.visibility = View.VISIBLE
            binding.errorMessageText.text = resUtil.getString(userCard.blockMessage)
        } else {
            binding.blockedCardLayer.visibility = View.GONE
            binding.blockedCardIcon.visibility = View.GONE
        }
    }

    /**
     * Every image and the title come from fixed resources; only balance and currency are read from
     * the item. setPadding takes raw pixels, so 15 is not scaled by screen density.
     */
    private fun bindWalletView(wallet: IpakCardParams, binding: ListitemCardBinding) {
        binding.cardBackground.setImageResource(R.drawable.png_wallet)
        binding.cardType.setImageResource(R.drawable.svg_wallet)
        binding.cardIcon.setImageResource(R.drawable.ic_ipak_yuli_bank_white)
        binding.cardIcon.setPadding(15,15,15,15)
        binding.cardIcon.visible()
        binding.cardBackground.visible()
        binding.cardType.visible()
        binding.cardName.text = resUtil.getString(R.string.wallet)
        binding.cardBalance.text = wallet.balance
        binding.cardCurrency.visibility = View.VISIBLE
        binding.cardCurrency.text = wallet.currency
    }

    /**
     * The root background is cast to GradientDrawable, so the listitem_account layout must give
     * its root a shape drawable or the cast throws. The fill colour depends on adapter position,
     * not on the account, so the same account can change colour when its position changes.
     */
    private fun bindAccountView(account: IpakCardParams, binding: ListitemAccountBinding, position: Int) {
        val gradientDrawable = binding.root.background as GradientDrawable
        // A hidden account shows the card_balance_hidden string in place of the amount, and its
        // currency view is removed.
        val balance = if (account.isHidden) {
            resUtil.getString(R.string.card_balance_hidden)
        } else account.balance

        gradientDrawable.setColor(colorUtil.getIpakColorByPosition(position))
        binding.accountTitle.text = account.title
        binding.accountAmount.text = balance
        binding.accountCurrency.text = account.currency
        binding.accountCurrency.visibility = if (!account.isHidden) View.VISIBLE else View.GONE
        binding.accountNumber.text = account.accountNumber
        binding.branchNumber.text = account.branch
    }

    private fun bindLoanView(loan: LoanDataModel, binding: ListitemLoanBinding) {
        // The amount and the remainder both go through tiyinToSum. For amount 1,000,000 and paid
        // 250,000, the remainder passed in is 750,000.
        binding.textAmount.text = textUtil.tiyinToSum(loan.amount, true)
        binding.textCurrency.text = loan.currency
        // Only the first entry of rates is shown.
        binding.textRate.text = "${loan.rates!![0]?.rate}%"
        binding.textName.text = loan.target
        binding.textName.setOnClickListener {
            toaster.show(binding.textName.text.toString())
        }
        val percent = financeUtil.calculatePercent(loan.paid.toDouble().orZero(), loan.amount.toDouble().orDefault())
        // round is reached inside IpakInput2.run so an extension declared in that object's scope
        // resolves. The one-decimal result feeds both the progress bar and the "paid" text.
        val round = IpakInput2.run { percent.round(1) }
        val subtractLoanAmounts = (loan.amount - loan.paid.orZero()).orZero()
        val percentText = "${resUtil.getString(R.string.paid)} $round%"
        val remainingAmount = "${resUtil.getString(R.string.remainder_text)} ${textUtil.tiyinToSum(subtractLoanAmounts, true)} ${loan.currency}"
        binding.progressLoan.setProgress(round.toFloat())
        binding.textPaidPercent.text = percentText
        binding.textRemainingAmount.text = remainingAmount
        // The autopay line is written only when autopay is enabled; otherwise the text view keeps
        // what it held before.
        if (loan.autopay.enable) {
            binding.textAutopay.text = "${resUtil.getString(R.string.autopay)}: ${dateTimeUtil.formatLoanDate(loan.autopay?.date)} - ${textUtil.tiyinToSum(loan.autopay?.amount!!, true)} ${loan.currency}"
        }
    }

    private fun bindGoalView(goal: GoalDataItem, binding: ListitemGoalBinding) {
        // The icon path is built from the goal's icon name with a "-w.png" suffix.
        imageUtil.loadIcon(binding.goalIcon, "/images/icons/${goal.icon}-w.png")
        binding.goalTitle.text = goal.title

        // When currentAmount is null, the method stops after the icon and title, so amount,
        // progress, percent and icon rotation are not set for that row.
        val currentAmount = goal.currentAmount ?: return
        binding.goalAmount.text = textUtil.tiyinToSum(currentAmount.toLong(), true)
        binding.goalCurrency.text = goal.currency
        val totalAmount = goal.totalAmount!!
        // toInt truncates toward zero, so a computed 66.7 is shown as 66% and the bar is set to
        // 66.
        val percent = financeUtil.calculatePercent(currentAmount.toDouble(), totalAmount.toDouble()).toInt()
        binding.goalProgress.setProgress(percent.toFloat())
        binding.goalPercent.text = "$percent%"
        binding.goalTotalAmount.text = "${resUtil.getString(R.string.out_of)} ${textUtil.tiyinToSum(totalAmount.toLong(), true)}"

        val endDate = goal.endDate
        if (endDate != null) {
            val isEndDatePassed = dateTimeUtil.checkGoalEndDatePassed(endDate)
            // The current amount as a Long is compared with the total as a Double. With current
            // 500 and total 500 the goal counts as reached.
            val isReached = currentAmount.toLong() >= totalAmount.toDouble()
            // The icon is flipped only for an overdue goal that is not reached. Every other path
            // writes 0f, so a recycled row does not keep an earlier flip.
            if (isEndDatePassed && !isReached) {
                binding.goalIcon.rotation = 180f
            } else {
                binding.goalIcon.rotation = 0f
            }
        } else {
            binding.goalIcon.rotation = 0f
        }
    }

    private fun bindDepositProductView(deposit: DepositsProductsDataItem, binding: ListitemDepositBinding) {
        binding.depositTitle.text = deposit.name
        // The deposit's minimum amount is what is shown as its amount.
        binding.depositAmount.text = textUtil.tiyinToSum(deposit.min_amount!!, true)
        binding.depositCurrency.text = deposit.currency
        // INVISIBLE hides the open date but keeps its space in the layout, unlike GONE.
        binding.depositOpenDate.setVisibility(View.INVISIBLE)
        binding.depositPercent.text = "${deposit.interest}%"
    }

    private fun bindProductView(cardProduct: CardsProductsDataItemModel, holder: ViewHolder) {
        // Type 9 binds the card layout and type 10 the loan layout, matching getLayoutResource.
        // Any other type value binds nothing.
        when (cardProduct.type) {
            9 -> bindCardProductView(cardProduct, ListitemCardBinding.bind(holder.view))
            10 -> bindLoanProductView(cardProduct, ListitemLoanBinding.bind(holder.view))
        }
    }

    private fun bindCardProductView(cardProduct: CardsProductsDataItemModel, binding: ListitemCardBinding) {
        // The logo is hidden first and shown again only in branches that set an image.
        // applicationType values with empty branches, unlisted values and null all leave it
        // hidden.
        binding.cardType.visibility = View.GONE
        when (cardProduct.applicationType) {

            "opencard" -> {
                binding.cardType.visibility = View.VISIBLE
                binding.cardType.setImageResource(R.drawable.logo_uzcard)
            }

            "openhumovirtual" -> {
                binding.cardType.setImageResource(com.dravilor.app.R.drawable.humo_icon_virtual)
                binding.cardType.visibility = View.VISIBLE
            }

            "openvisavirtual" -> {
                binding.cardType.visibility = View.VISIBLE
                binding.cardType.setImageResource(com.dravilor.app.R.drawable.visaicon_virtual)
            }

            "opencupclass" -> {
                binding.cardType.visibility = View.VISIBLE
                binding.cardType.setImageResource(com.dravilor.app.R.drawable.logo_union_pay)
            }

            "openhumocard" -> {

            }
            "openvisaelectron" -> {

            }
            "openvisaclassic" -> {

            }

            "opencupgold" -> {

            }

            "openvisaplat" -> {

            }

            "mastercardvirtual" -> {
                binding.cardType.setImageResource(R.drawable.svg_logo_mastercard_virtual_for_big)
                binding.cardType.visibility = View.VISIBLE
            }

            "openvisagold" -> {

            }

            "openvisaplatpw" -> {

            }
        }

        // A null or empty link falls back to a drawable on the root view instead of loading into
        // cardBackground.
        if (cardProduct.cloudBackground.isNullOrEmpty()) {
            binding.root.setBackgroundResource(R.drawable.card_green)
        } else {
            imageUtil.loadImageWithUrl(binding.cardBackground, cardProduct.cloudBackground) {
                binding.cardBackground.visible()
            }
        }

        binding.cardNumber.text = "**** 0000"
        binding.cardExpiration.text = "00/00"
        binding.cardCurrency.text = ""

        // Only the exact string "local" gives the uzs label; any other value, including null,
        // gives usd.
        binding.cardCurrency.text = if (cardProduct.currency == "local") resUtil.getString(R.string.uzs) else resUtil.getString(R.string.usd)

        binding.cardCurrency.setTextColor(resUtil.getColor(binding.root.resources, R.color.white))
        binding.cardCurrency.typeface = ResourcesCompat.getFont(binding.root.context, R.font.roboto_bold)
    }

    /**
     * Container, divider and autopay line are always hidden for a product row. A non-empty
     * background link is loaded into the root view, and name and rate are left as they were.
     * Without a link, the title is shown and the rate view shows the first term through the up_to
     * format string.
     */
    private fun bindLoanProductView(loanProduct: CardsProductsDataItemModel, binding: ListitemLoanBinding) {
        binding.container.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.textAutopay.visibility = View.GONE
        if (loanProduct.cloudBackground.isNotEmpty()) {
            imageUtil.loadImageToBackgroundRL(binding.root, loanProduct.cloudBackground)
        } else {
            binding.textName.visibility = View.VISIBLE
            binding.textName.text = loanProduct.title
            binding.textRate.visibility = View.VISIBLE
            // Only the first term is used, and only when the list is not empty.
            if (loanProduct.terms.isNotEmpty()) {
                binding.textRate.text = binding.root.context.getString(R.string.up_to, loanProduct.terms[0].text)
            }
        }
    }

    private fun bindCustomCard(item: CustomCardItem, bindig: CardTemplateItemBigBinding){
        // The click forwards the bound item to mClickListener, and nothing happens when it is
        // null.
        bindig.root.setOnClickListener(View.OnClickListener {
            mClickListener?.onClick(item)
        })
        // The camera variant clears the current drawable and then sets a fixed background with the
        // camera icon shown. Otherwise the camera is hidden and item.image is loaded as an icon.
        if ( item.isWithCameraIcon) {
            bindig.imgBackground.setImageDrawable(null)
            bindig.imgBackground.setImageResource(com.dravilor.app.R.drawable.background_uzcard_24aa7b)
            bindig.imgCamera.visibility = View.VISIBLE
        } else {
            bindig.imgCamera.visibility = View.GONE
            imageUtil.loadIcon(bindig.imgBackground, item.image)
        }
    }

    private fun bindFriendPayView(item: FriendPayDataItem, binding: ListitemFriendPayBinding) {
    }

    /**
     * Types 1, 2, 8, 9 and any unmatched number share listitem_card. For example, a
     * FriendPayDataItem's 11 selects listitem_friend_pay and a CustomCardItem's 13 selects
     * card_template_item_big.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            1, 2 -> R.layout.listitem_card
            3 -> R.layout.listitem_account
            4 -> R.layout.listitem_deposit
            5 -> R.layout.listitem_loan
            6 -> R.layout.listitem_goal
            8, 9 -> R.layout.listitem_card
            10 -> R.layout.listitem_loan
            11 -> R.layout.listitem_friend_pay
            13 -> R.layout.card_template_item_big
            else -> R.layout.listitem_card
        }
    }
}
