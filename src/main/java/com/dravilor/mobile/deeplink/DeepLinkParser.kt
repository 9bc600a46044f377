/*
 * Turns an incoming deep link, either an Android Uri or a raw string, into a DeepLink destination,
 * or null when the link is not recognised. Both parse overloads reduce their input to the same
 * three parts: host, non-empty path segments and a decoded query map. They then hand these to
 * parseInternal, which picks a handler by host. Each handler reads the first path segment, and
 * sometimes the second or a query value, to choose one DeepLink case. Only the transfer and
 * payment handlers look at the query; the others see the path alone.
 */
package com.dravilor.mobile.deeplink

import android.net.Uri
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object DeepLinkParser {
    /**
     * Entry point for links delivered as an Android Uri; the Uri has already split out the host
     * and path segments.
     */
    fun parse(uri: Uri): DeepLink? {
        val host = uri.host
        // Falls back to an empty list so that a Uri with no segments reaches the handlers'
        // null-first-segment branch.
        val path = uri.pathSegments ?: emptyList()
        // queryParameterNames throws on opaque URIs, so any failure here gives an empty query map
        // instead of losing the link. For a repeated key, getQueryParameter keeps the first value,
        // and a key with no value maps to an empty string.
        val query = runCatching {
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        }.getOrElse { emptyMap() }
        return parseInternal(host, path, query)
    }

    /**
     * Entry point for links held as text; any exception thrown while parsing or dispatching
     * becomes a null result.
     */
    fun parse(input: String): DeepLink? =
        runCatching {
            // java.net.URI throws URISyntaxException on malformed input, which runCatching turns
            // into null.
            val uri = URI(input)
            val host = uri.host
            val path = uri.path.orEmpty().trimStart('/').split('/').filter { it.isNotEmpty() }
            // The raw query is used because parseQuery decodes keys and values itself.
            val query = parseQuery(uri.rawQuery)
            parseInternal(host, path, query)
        }.getOrNull()

    /**
     * Splits a raw query on '&' and decodes each key=value pair, e.g. "a=1&=2&b&a=3" gives {a=3}.
     * The "=2" and "b" parts are dropped, and a later duplicate key replaces an earlier one.
     */
    private fun parseQuery(rawQuery: String?): Map<String, String> {
        if (rawQuery.isNullOrEmpty()) return emptyMap()
        return rawQuery.split('&')
            .mapNotNull { part ->
                val index = part.indexOf('=')
                // Parts with no '=' (index -1) or with an empty key (index 0) are skipped.
                if (index <= 0) return@mapNotNull null
                // URLDecoder turns '+' into a space and throws on a malformed percent escape,
                // which makes the whole string parse return null.
                val key = URLDecoder.decode(part.substring(0, index), StandardCharsets.UTF_8)
                // Only the first '=' splits the pair, so "k=a=b" keeps the value "a=b"; "k="
                // yields an empty value.
                val value = URLDecoder.decode(part.substring(index + 1), StandardCharsets.UTF_8)
                key to value
            }
            .toMap()
    }

    /**
     * Dispatches on the exact host string; an unknown or null host gives null without looking at
     * the path.
     */
    private fun parseInternal(host: String?, path: List<String>, query: Map<String, String>): DeepLink? {
        return when (host) {
            Host.ACCOUNTS.value -> handleAccounts(path)
            Host.LOANS.value -> handleLoans(path)
            Host.CARDS.value -> handleCards(path)
            Host.DEPOSITS.value -> handleDeposits(path)
            Host.SERVICES.value -> handleServices(path)
            Host.TRANSFERS.value -> handleTransfers(path, query)
            Host.PAYMENTS.value -> handlePayments(path, query)
            Host.EXCHANGE.value -> handleExchange(path)
            Host.OTHER.value -> handleOther(path)
            Host.NOTIFICATIONS.value -> handleNotifications(path)
            Host.SEARCH.value -> handleSearch(path)
            Host.PROFILE.value -> handleProfile(path)
            Host.MAIN.value -> handleMain(path)
            Host.SURVEYS.value -> handleSurveys(path)
            else -> null
        }
    }

    /**
     * No segment opens the account list, "open" optionally takes a product id as its second
     * segment, and any other first segment is treated as an account id.
     */
    private fun handleAccounts(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.AccountList
            Path.OPEN.value -> {
                val productId = path.getOrNull(1)
                if (productId != null) {
                    DeepLink.AccountOpenWithId(productId)
                } else {
                    DeepLink.AccountOpen
                }
            }

            else -> {
                val id = path.getOrNull(0) ?: return null
                DeepLink.SpecificAccount(id)
            }
        }
    }

    /**
     * Same shape as the accounts handler, plus fixed keywords for the calculator and applications;
     * any other first segment becomes a loan id.
     */
    private fun handleLoans(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.LoansList
            Path.CALCULATOR.value -> DeepLink.LoansCalculator
            Path.OPEN.value -> {
                val productId = path.getOrNull(1)
                if (productId != null) {
                    DeepLink.LoansOpenWithProductId(productId)
                } else {
                    DeepLink.LoansOpen
                }
            }
            Path.APPLICATION.value -> DeepLink.LoansApplications
            else -> {
                val id = path.getOrNull(0) ?: return null
                DeepLink.SpecificLoan(id)
            }
        }
    }

    /**
     * Fixed keywords are matched first, so a card id that equals one of those keywords opens that
     * screen and never the card's own screen.
     */
    private fun handleCards(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.CardsList
            Path.HISTORY.value -> DeepLink.CardsHistoryList
            Path.LOCAL.value -> DeepLink.CardsLocal
            Path.VA.value -> DeepLink.CardsVA
            Path.INTERNATIONAL.value -> DeepLink.CardsInternational
            Path.WALLET.value -> DeepLink.CardsWallet
            Path.ADD.value -> DeepLink.CardsAdd
            Path.ORDER.value -> {
                val productId = path.getOrNull(1)
                if (productId != null) {
                    DeepLink.CardsOrderWithProductId(productId)
                } else {
                    DeepLink.CardsOrder
                }
            }
            Path.ORDER_VIRTUAL.value -> {
                val productId = path.getOrNull(1)
                if (productId != null) {
                    DeepLink.CardsOrderVirtualWithProductId(productId)
                } else {
                    DeepLink.CardsOrderVirtual
                }
            }
            Path.NFC.value -> DeepLink.CardsNFC
            else -> {
                // Here the first segment is a card id and the second picks a sub-screen; e.g.
                // ["42", "statement"] gives CardStatement("42"). A missing or unknown second
                // segment falls through to SpecificCard.
                val cardId = path.getOrNull(0)
                val sub = path.getOrNull(1)
                when (sub) {
                    Path.HISTORY.value -> cardId?.let { DeepLink.CardHistory(it) }
                    Path.STATEMENT.value -> cardId?.let { DeepLink.CardStatement(it) }
                    Path.CARD_SET_PIN.value -> cardId?.let { DeepLink.CardSetPin(it) }
                    Path.CARD_SMS_INFO.value -> cardId?.let { DeepLink.CardSmsInfo(it) }
                    Path.CARD_SETTINGS.value -> cardId?.let { DeepLink.CardSettings(it) }
                    Path.SECURITY.value -> cardId?.let { DeepLink.CardSecurity(it) }
                    Path.TRANSFER.value -> cardId?.let { DeepLink.CardTransfer(it) }
                    else -> cardId?.let { DeepLink.SpecificCard(it) }
                }
            }
        }
    }

    private fun handleDeposits(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.DepositsList
            // The product id is optional and passed through as null when the second segment is
            // absent.
            Path.OPEN.value -> DeepLink.DepositOpen(path.getOrNull(1))
            else -> null
        }
    }

    private fun handleServices(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.ServicesList
            Path.CBQR_OUT.value -> DeepLink.ServiceCBQROut
            Path.CBQR_IN.value -> DeepLink.ServiceCBQRIn
            // Only the vehicle sub-path is distinguished; anything else under insurance opens the
            // general insurance screen.
            Path.INSURANCE.value -> when (path.getOrNull(1)) {
                Path.VEHICLE.value -> DeepLink.ServiceInsuranceVehicle
                else -> DeepLink.ServiceInsurance
            }
            Path.LOAN_REPAYMENT.value -> DeepLink.ServiceLoanRepayment(path.getOrNull(1))
            Path.FINES_NOTIFICATIONS.value -> DeepLink.ServiceFinesNotifications
            // A non-numeric reference such as "abc" yields ServiceOrderReference(null), not a null
            // link.
            Path.ORDER_REFERENCE.value -> DeepLink.ServiceOrderReference(path.getOrNull(1)?.toLongOrNull())
            else -> null
        }
    }

    /**
     * Unlike most handlers there is no branch for an empty path, so a bare transfers link returns
     * null.
     */
    private fun handleTransfers(path: List<String>, query: Map<String, String>): DeepLink? {
        return when (path.getOrNull(0)) {
            Path.BETWEEN_ACCOUNTS.value -> {
                // Source and target card ids come from the query, not the path; a missing or
                // non-numeric value becomes null.
                val fromId = query[Path.CARD_FROM_ID.value]?.toLongOrNull()
                val toId = query[Path.CARD_TO_ID.value]?.toLongOrNull()
                DeepLink.BetweenAccounts(fromId, toId)
            }
            Path.TO_CARD.value -> {
                val cardFromId = query[Path.CARD_FROM_ID.value]?.toLongOrNull()
                // The second segment picks the local or international variant; any other value
                // keeps the generic card transfer.
                when (path.getOrNull(1)) {
                    Path.LOCAL.value -> DeepLink.ToCardLocal(cardFromId)
                    Path.INTERNATIONAL.value -> DeepLink.ToCardInternational(cardFromId)
                    else -> DeepLink.ToCard(cardFromId)
                }
            }
            Path.WIRE.value -> when (path.getOrNull(1)) {
                Path.LOCAL.value -> DeepLink.WireLocal
                Path.ACCOUNT.value -> DeepLink.WireToAccount
                else -> DeepLink.Wire
            }
            Path.INTERNATIONAL.value -> when (path.getOrNull(1)) {
                // Each recognised provider segment maps to its DeepLink.Service entry; other
                // values open the general international transfer screen.
                Path.WU.value -> DeepLink.InternationalTransferService(DeepLink.Service.WU)
                Path.ZK.value -> DeepLink.InternationalTransferService(DeepLink.Service.ZK)
                Path.MG.value -> DeepLink.InternationalTransferService(DeepLink.Service.MG)
                else -> DeepLink.InternationalTransfer
            }
            Path.VD.value -> DeepLink.VDTransfer
            Path.ME.value -> DeepLink.METransfer
            Path.MS.value -> DeepLink.MSTransfer
            Path.EXPRESS.value -> DeepLink.ExpressTransfer
            Path.SWIFT.value -> DeepLink.SwiftTransfer
            else -> null
        }
    }

    private fun handlePayments(path: List<String>, query: Map<String, String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.PaymentsList
            Path.FAVORITES.value -> DeepLink.PaymentsFavorites
            Path.QR.value -> {
                // The QR link carries its data only for the "munis" type with a "param" value;
                // every other case opens the plain QR screen.
                if (query["type"] == "munis") {
                    val param = query["param"]
                    if (param != null) {
                        DeepLink.PaymentQRMunis(param)
                    } else {
                        DeepLink.PaymentsQR
                    }
                } else {
                    DeepLink.PaymentsQR
                }
            }
            // Category and supplier need an id in the second segment; without it the result is
            // null.
            Path.CATEGORY.value -> path.getOrNull(1)?.let { DeepLink.PaymentsCategory(it) }
            Path.SUPPLIER.value -> path.getOrNull(1)?.let { DeepLink.PaymentsSupplier(it) }
            Path.MY_HOME.value -> {
                // The second segment picks the home list, the add screen, or a specific home by
                // id.
                when(path.getOrNull(1)) {
                    Path.ADD.value -> DeepLink.AddMyHome
                    null -> DeepLink.MyHome
                    else -> path.getOrNull(1)?.let { DeepLink.MyHomeById(it) }
                }
            }
            else -> null
        }
    }

    private fun handleExchange(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.Exchange
            Path.RATES.value -> DeepLink.ExchangeRates
            else -> null
        }
    }

    private fun handleOther(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.OtherList
            Path.CALLBACK.value -> DeepLink.OtherCallback
            Path.CHAT.value -> DeepLink.OtherChat
            Path.APPLICATIONS.value -> DeepLink.OtherApplications
            Path.MAP.value -> DeepLink.OtherMap
            Path.OFFER.value -> DeepLink.OtherOffer
            Path.ABOUT.value -> DeepLink.OtherAbout
            Path.NEWS.value -> DeepLink.OtherNews
            Path.LANG.value -> DeepLink.OtherLang
            Path.SECURITY.value -> {
                val value = path.getOrNull(1)
                if (value != null) {
                    // The second segment is matched against each Security entry's value; an
                    // unknown value gives null, while no segment opens the security list.
                    val security = DeepLink.Security.values().firstOrNull { it.value == value }
                    if (security != null) DeepLink.OtherSecurity(security) else null
                } else {
                    DeepLink.OtherSecurityList
                }
            }
            Path.THEME.value -> DeepLink.OtherTheme
            Path.SHARE.value -> DeepLink.OtherShare
            Path.CACHE.value -> DeepLink.OtherCache
            else -> null
        }
    }

    private fun handleNotifications(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            null -> DeepLink.Notifications
            // An optional second segment is passed as the id; without it the no-argument
            // constructor is used.
            Path.NEWS.value -> path.getOrNull(1)?.let { DeepLink.NotificationNews(it) } ?: DeepLink.NotificationNews()
            Path.NOTIFY.value -> path.getOrNull(1)?.let { DeepLink.NotificationNotify(it) } ?: DeepLink.NotificationNotify()
            else -> null
        }
    }

    /**
     * Any unknown or missing first segment falls back to the main profile screen, so this handler
     * never returns null.
     */
    private fun handleProfile(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            Path.IDENTIFICATION.value -> DeepLink.ProfileIdentification
            Path.INFO.value -> DeepLink.ProfileInfo
            Path.CHANGE_PHONE.value -> DeepLink.ProfileChangePhone
            Path.CHANGE_EMAIL.value -> DeepLink.ProfileChangeEmail
            Path.CHANGE_PASSWORD.value -> DeepLink.ProfileChangePassword
            Path.DEVICES.value -> DeepLink.ProfileDevices
            else -> DeepLink.Profile
        }
    }

    /**
     * As with profile, any unrecognised or absent segment opens the main screen.
     */
    private fun handleMain(path: List<String>): DeepLink? {
        return when (path.getOrNull(0)) {
            Path.BALANCE.value -> DeepLink.MainBalance
            Path.WALLPAPER.value -> DeepLink.MainWallpaper
            Path.WIDGETS.value -> DeepLink.MainWidgets
            Path.BANK_SERVICES.value -> DeepLink.MainBankServices
            else -> DeepLink.Main
        }
    }

    /**
     * The path is ignored; every search host link gives the same destination.
     */
    private fun handleSearch(path: List<String>): DeepLink? {
        return DeepLink.Search
    }

    private fun handleSurveys(path: List<String>): DeepLink? {
        // The first segment is passed as is, and an absent segment becomes an empty string.
        return DeepLink.Surveys(path.firstOrNull().orEmpty())
    }
}
