/*
 * Models icon loading as a sealed hierarchy with one case, the singleton Loading.
 */
package com.dravilor.mobile.screen.myhome.addMyHome.state

sealed class IconsUiState {

    object Loading : IconsUiState()

}
