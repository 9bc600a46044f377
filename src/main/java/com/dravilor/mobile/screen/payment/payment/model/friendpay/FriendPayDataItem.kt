/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.dravilor.mobile.screen.payment.payment.model.friendpay

class FriendPayDataItem
