/*
 * Alert entry layouts: text only, or an icon with text.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose

enum class AlertType {
    Text,
    IconWithText
}
