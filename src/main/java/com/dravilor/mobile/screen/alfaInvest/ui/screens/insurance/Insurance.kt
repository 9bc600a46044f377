/*
 * Draws the insurance screen: a header with a back arrow and a title above a list holding one
 * agency, plus a loading view while data is fetched. On first composition it asks the view model
 * to load data, and each new loaded response is passed to setOfferFile. A new error is shown
 * through the activity's error dialog, and clicking that dialog finishes the activity. The system
 * back press finishes the activity, while the header arrow calls onBackClick instead.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.list.ListOfAgencies
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener

import iyb.alfainvest.insurance_app.core.models.agencies.AgencyModel

@Composable
fun Insurance(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: InsuranceScreenVM = viewModel<InsuranceScreenVM>(factory = viewModelFactory),
    onBackClick: () -> Unit
) {

    // Rebuilt on every recomposition, and this single entry is the only agency the list receives;
    // both texts come from string resources.
    val data = listOf(
        AgencyModel(
            company_name = stringResource(R.string.alfa_invest),
            description = stringResource(R.string.insurance_description)
        )
    )
    // Null when the context is not an AlfaInvestActivity; then the back press and error handling
    // below do nothing.
    val activity = (LocalContext.current as? AlfaInvestActivity)
    val state = vm.state.collectAsState().value

    // Intercepts system back and closes the whole activity rather than popping navController.
    BackHandler {
        activity?.finish()
    }

    // A Unit key runs this only once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        vm.getData()
    }

    // Reruns only when state.data changes; if data or its responseData is null, it returns early
    // and setOfferFile is not called.
    LaunchedEffect(key1 = state.data) {
        vm.setOfferFile(state.data?.responseData ?: return@LaunchedEffect)
    }
    Column {

        Box(
            modifier = Modifier
                .background(colorResource(R.color.main_color))
                .padding(top = 10.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(R.drawable.arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { onBackClick.invoke() },
                )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.insurance),
                fontSize = 18.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        }
        ListOfAgencies(data , navController)
    }
    // Shown whenever the state reports loading, in addition to the header and list rather than in
    // place of them.
    if (state.isLoading) {
        LoadingView()
    }
    // Keyed on the error, so the same error does not reopen the dialog on recomposition; a null
    // error shows nothing.
    LaunchedEffect(key1 = state.error) {
        state.error?.let {
            activity?.handleError(it, object : DialogClickListener {
                override fun onClick(result: Any) {
                    activity.finish()
                }
            })
        }
    }
}
