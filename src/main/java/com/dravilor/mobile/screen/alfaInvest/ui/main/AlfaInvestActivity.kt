/*
 * Runs an insurance sign-up flow as one Compose navigation graph inside a single activity.
 * onCreate injects dependencies, logs an analytics event and builds a NavHost whose destinations
 * are keyed by AlfaInvestScreens route types, each one rendering a screen composable. Every screen
 * gets the same NavController and moves the flow on by navigating through it, and most also get
 * the injected ViewModelFactory. One offerAccepted flag sits above the whole graph, so the offer
 * document screen can set it and the calculation screen reads and toggles it.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.RelationshipToOwner
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.AddingDriver
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.AddingOwner
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.AddingVehicle
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.CalculationBeforeStart
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.CheckIfDriver
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.CheckIfOwner
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwnerDriver.CheckIfOwnerDriver
import com.dravilor.mobile.screen.alfaInvest.ui.screens.details.InsuranceDetails
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.Drivers
import com.dravilor.mobile.screen.alfaInvest.ui.screens.finish.FinishScreen
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.InitialScreen
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.Insurance
import com.dravilor.mobile.screen.alfaInvest.ui.screens.owner.Owner
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.OwnerVehicleInfo
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.PaymentScreen
import com.dravilor.mobile.screen.alfaInvest.ui.screens.pdf.PdfView
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.InsurancePreConfirm
import com.dravilor.mobile.util.ViewModelFactory
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import iyb.alfainvest.android.ui.main.MyApplicationTheme
import javax.inject.Inject

/**
 * Builds its UI entirely through setContent, and relies on MvvmActivity for the analyticsManager
 * used in onCreate.
 */
class AlfaInvestActivity : MvvmActivity() {
    /**
     * Filled in by Injector.appComponent.inject in onCreate, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pref: Prefs

    /**
     * Passed straight to most destinations, and calculationScreen reads it through the activity
     * reference it receives.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that both lateinit fields are already set when
        // the base class's onCreate or anything after it runs.
        Injector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // onCreate runs again when the activity is recreated, for example on rotation, so this
        // event is logged once per creation and not once per visit to the flow.
        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesInsuranceVehicle)
        // offerAccepted is created with remember, not rememberSaveable, so it survives
        // recomposition and moves between destinations. It does not survive activity recreation,
        // so after a rotation the flag starts again at false.
        setContent {
            // Shared between the calculation and offer screens
            val offerAccepted = remember { mutableStateOf(false) }
            MyApplicationTheme {
                // These colors become the default background and content color for every
                // destination drawn inside the NavHost.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.main_color),
                    contentColor = colorResource(R.color.text_primary)
                ) {
                    // A single controller is remembered here and handed to every destination, so
                    // all screens share one back stack.
                    val navController = rememberNavController()
                    // Destinations are registered by route type. Navigating to an
                    // AlfaInvestScreens type that has no composable entry below throws at runtime,
                    // so any new screen type needs a matching entry here.
                    NavHost(
                        navController = navController,
                        startDestination = AlfaInvestScreens.Insurance
                    ) {
                        composable<AlfaInvestScreens.Insurance> {
                            // Insurance is the start destination. Here onBackClick closes the whole
                            // activity instead of popping the back stack, since there is no
                            // earlier destination to return to.
                            Insurance(
                                navController = navController,
                                viewModelFactory = viewModelFactory,
                                onBackClick = ::finish
                            )
                        }

                        composable<AlfaInvestScreens.Initial> {
                            InitialScreen(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        // Goes through a helper rather than calling the screen directly, because
                        // the screen takes the flag's current value plus a change callback and not
                        // the MutableState itself.
                        composable<AlfaInvestScreens.Calculation> {
                            calculationScreen(
                                activity = this@AlfaInvestActivity,
                                navController = navController,
                                offerAccepted = offerAccepted
                            )
                        }

                        // Receives the same MutableState instance as the calculation destination,
                        // which is what lets an accept on this screen show up there.
                        composable<AlfaInvestScreens.Offer> {
                            offerScreen(
                                navController = navController,
                                offerAccepted = offerAccepted
                            )
                        }

                        composable<AlfaInvestScreens.CheckOwner> {
                            CheckIfOwner(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.AddingOwner> {
                            AddingOwner(
                                navController = navController,
                                viewModelFactory = viewModelFactory,
                            )
                        }

                        // This destination and IsOwner, Details and Finish take only the
                        // NavController, with no ViewModelFactory.
                        composable<AlfaInvestScreens.CheckIfOwnerDriver> {
                            CheckIfOwnerDriver(
                                navController = navController,
                            )
                        }

                        composable<AlfaInvestScreens.IsOwner> {
                            Owner(
                                navController = navController,
                            )
                        }

                        composable<AlfaInvestScreens.OwnerVehicleInfo> {
                            OwnerVehicleInfo(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.AddingVehicle> {
                            AddingVehicle(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.CheckDriver> {
                            CheckIfDriver(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.Drivers> {
                            Drivers(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.AddDriver> {
                            AddingDriver(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.RelativeOfDriver> {
                            RelationshipToOwner(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.Details> {
                            InsuranceDetails(navController = navController)
                        }

                        // The route type is written with its full package name, but it is the same
                        // AlfaInvestScreens type that the import brings in.
                        composable<com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens.Payment> {
                            PaymentScreen(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.SMSConfirmation> {
                            InsurancePreConfirm(
                                navController = navController,
                                viewModelFactory = viewModelFactory
                            )
                        }

                        composable<AlfaInvestScreens.Finish> {
                            FinishScreen(
                                navController = navController
                            )
                        }
                    }
                }
            }
        }
    }
}

// The calculation screen shows the offer check box from the shared offerAccepted state; a tap
// flips it.
@Composable
private fun calculationScreen(
    activity: AlfaInvestActivity,
    navController: NavController,
    offerAccepted: MutableState<Boolean>
) {
    // The callback ignores whatever the checkbox reports and flips the stored value instead.
    // Starting from false, one tap gives true and a second tap gives false. Because
    // offerAccepted.value is read here, the screen recomposes whenever the offer screen changes
    // the flag.
    CalculationBeforeStart(
        navController = navController,
        offerAccepted = offerAccepted.value,
        onCheckBoxChanged = { offerAccepted.value = !offerAccepted.value },
        viewModelFactory = activity.viewModelFactory
    )
}

// The offer document; accepting it marks the offer as accepted for the calculation screen.
@Composable
private fun offerScreen(navController: NavController, offerAccepted: MutableState<Boolean>) {
    // Accepting assigns true instead of toggling, so accepting twice still leaves the flag true.
    // Accepting while the box is already checked changes nothing.
    PdfView(navController = navController, onClickAccept = { offerAccepted.value = true })
}
