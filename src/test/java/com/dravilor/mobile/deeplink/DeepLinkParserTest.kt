/*
 * Checks DeepLinkParser.parse on card, transfer, QR payment and security links, and checks that
 * links it does not know give null.
 */
package com.dravilor.mobile.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkParserTest {

    /**
     * Prefixes the scheme so that the tests write only the host and path.
     */
    private fun parse(link: String) = DeepLinkParser.parse("bank://$link")

    @Test
    fun aCardLinkOpensTheCardOrTheScreenNamedAfterItsId() {
        assertEquals(DeepLink.CardsList, parse("cards"))
        assertEquals(DeepLink.SpecificCard("42"), parse("cards/42"))
        assertEquals(DeepLink.CardHistory("42"), parse("cards/42/history"))
        assertEquals(DeepLink.CardSetPin("42"), parse("cards/42/set_pin"))
    }

    @Test
    fun transferLinksReadTheCardIdsFromTheQueryAndIgnoreOnesThatAreNotNumbers() {
        assertEquals(DeepLink.ToCardLocal(7L), parse("transfers/to_card/local?from_id=7"))
        // from_id=x is not a number, so the first id is null, while to_id=9 is read as 9.
        assertEquals(DeepLink.BetweenAccounts(null, 9L), parse("transfers/between_accounts?from_id=x&to_id=9"))
        assertEquals(DeepLink.InternationalTransferService(DeepLink.Service.ZK), parse("transfers/international/zk"))
        assertNull(parse("transfers"))
    }

    @Test
    fun aMunisQrLinkCarriesItsDecodedParameterAndOtherwiseOpensTheScanner() {
        // The param value is URL-decoded: plus becomes a space and %26 becomes an ampersand.
        // Without param, or without a type, the link opens the plain QR screen.
        assertEquals(DeepLink.PaymentQRMunis("a b&c"), parse("payments/qr?type=munis&param=a+b%26c"))
        assertEquals(DeepLink.PaymentsQR, parse("payments/qr?type=munis"))
        assertEquals(DeepLink.PaymentsQR, parse("payments/qr"))
    }

    @Test
    fun unknownHostsSegmentsAndSecuritySettingsGiveNoLink() {
        assertNull(parse("casino/1"))
        assertNull(parse("deposits/unknown"))
        // Segment matching is case-sensitive: uppercase QUICK_LOGIN gives null, while lowercase
        // quick_login maps to Security.QUICK_LOGIN. A string with no scheme also gives null.
        assertNull(parse("other/security/QUICK_LOGIN"))
        assertEquals(DeepLink.OtherSecurity(DeepLink.Security.QUICK_LOGIN), parse("other/security/quick_login"))
        assertNull(DeepLinkParser.parse("not a uri"))
    }
}
