/*
 * Hosts the card screens in a navigation host and restores the saved card display mode into
 * CardsMainViewModel. It rebuilds the toolbar each time the navigation destination changes.
 * onCreate must inject dependencies before the view model is first read, because the view model is
 * built lazily from the injected factory. Toolbar buttons open bottom dialogs, toggle and persist
 * the display mode, or set a flag on the view model. Choices from the add-card options arrive
 * through onOptionClick and start other activities.
 */
package com.dravilor.mobile.screen.mvvm.cards

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment

import com.dravilor.app.databinding.ActivityCardsNewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel
import com.dravilor.mobile.screen.mvvm.cards.dialog.AddCardOptions
import com.dravilor.mobile.screen.mvvm.cards.dialog.AddCardOptionsBottomDialog
import com.dravilor.mobile.screen.mvvm.cards.dialog.AddCardOptionsListener
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardDisplayMode
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.bottomdialog.Secure3DInfoDialog
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory

import java.io.Serializable

import javax.inject.Inject

class CardsNewActivity : MvvmActivity(), AddCardOptionsListener {

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Filled by Injector.appComponent.inject in onCreate; the lazy cardsMainViewModel reads it on
     * first access, so that access must follow injection or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding: ActivityCardsNewBinding by lazy { ActivityCardsNewBinding.inflate(layoutInflater) }
    private val cardsMainViewModel by viewModels<CardsMainViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must stay ahead of the cardsMainViewModel read below, since that read builds the view
        // model from this injected factory.
        Injector.appComponent.inject(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // With nothing stored this falls back to EXTENDED; valueOf throws IllegalArgumentException
        // if the stored text matches no CardDisplayMode constant.
        cardsMainViewModel.setCardsDisplayMode(CardDisplayMode.valueOf(
            prefs.cardsDisplayMode ?: CardDisplayMode.EXTENDED.toString()
        ))
        binding.toolbar.apply {
            setOnBackPressed { this@CardsNewActivity.onBackPressed() }
        }
        // Registered after the display mode is set, because the listener can run at once for the
        // current destination, and the cards branch reads cardsDisplayMode to pick the second
        // button image.
        setFragmentChangeHandler()
    }

    /**
     * Both CARD_ACTION_ORDER and CARD_ACTION_OPEN_VIRTUAL open CardProductsActivity with
     * picker_type 9; only the virtual option adds openvisavirtual set to true.
     */
    override fun onOptionClick(type: AddCardOptions) {
        when (type) {
            AddCardOptions.CARD_ACTION_ADD -> {
                startActivity(Intent(this, AddCardsActivity::class.java))
            }
            AddCardOptions.CARD_ACTION_ORDER -> {
                val intent = Intent(this, CardProductsActivity::class.java).putExtra(
                    "picker_type",
                    9
                )
                startActivity(intent)
            }
            AddCardOptions.CARD_ACTION_OPEN_VIRTUAL -> {
                // The Serializable casts select the putExtra(String, Serializable) overload, so
                // these extras are stored as serializable values, unlike the plain Int put for
                // CARD_ACTION_ORDER.
                val intent = Intent(this, CardProductsActivity::class.java).putExtra(
                    "picker_type",
                    9 as Serializable
                ).putExtra("openvisavirtual", true as Serializable)
                startActivity(intent)
            }
        }
    }

    /**
     * If the fragment is missing or of another type, the safe casts yield null and no listener is
     * added. Branches match on destination.label, so these strings must equal the navigation graph
     * labels; any other label leaves the toolbar as the previous destination set it.
     */
    private fun setFragmentChangeHandler() {
        (supportFragmentManager.findFragmentById(binding.navController.id) as? NavHostFragment)?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.label) {
                "fragment_cards" -> {
                    binding.toolbar.apply {
                        setTitle(getString(R.string.card_and_wallets))
                        setFirstButtonImage(R.drawable.ic_add_cards_green)
                        if (cardsMainViewModel.cardsDisplayMode == CardDisplayMode.EXTENDED)
                            setSecondButtonImage(R.drawable.svg_expanded_cards)
                        else setSecondButtonImage(R.drawable.svg_minimized_cards)
                        showToolbarActionButton1(true)
                        showToolbarActionButton2(true)
                        setFirstButtonClickListener {
                            AddCardOptionsBottomDialog().show(
                                supportFragmentManager,
                                "addcard"
                            )
                        }
                        setSecondButtonCLickListener {
                            // EXTENDED becomes MINIMIZED and any other mode becomes EXTENDED, each
                            // time updating the view model, the preference read back in onCreate,
                            // and the button image.
                            when (cardsMainViewModel.cardsDisplayMode) {
                                CardDisplayMode.EXTENDED -> {
                                    cardsMainViewModel.setCardsDisplayMode(CardDisplayMode.MINIMIZED)
                                    prefs.cardsDisplayMode = CardDisplayMode.MINIMIZED.toString()
                                    setSecondButtonImage(R.drawable.svg_minimized_cards)
                                }
                                else -> {
                                    cardsMainViewModel.setCardsDisplayMode(CardDisplayMode.EXTENDED)
                                    prefs.cardsDisplayMode = CardDisplayMode.EXTENDED.toString()
                                    setSecondButtonImage(R.drawable.svg_expanded_cards)
                                }
                            }
                        }
                    }
                }
                "fragment_card_settings" -> {
                    binding.toolbar.apply {
                        setTitle(getString(R.string.settings))
                        showToolbarActionButton1(false)
                        showToolbarActionButton2(false)
                    }
                }
                "CardSecuritySettingsFragment" -> {
                    binding.toolbar.apply {
                        setTitle(getString(R.string.security_settings))
                        showToolbarActionButton1(false)
                        showToolbarActionButton2(false)
                    }
                }
                "Secure3DFragment" -> {
                    // Unlike the other settings destinations, this one keeps the first button
                    // visible as an info button that opens Secure3DInfoDialog.
                    binding.toolbar.apply {
                        setTitle(getString(R.string.security_settings))
                        setFirstButtonImage(R.drawable.svg_info)
                        showToolbarActionButton1(true)
                        setFirstButtonClickListener {
                            Secure3DInfoDialog().show(
                                supportFragmentManager,
                                "3d secure"
                            )
                        }
                        showToolbarActionButton2(false)
                    }
                }
                "LimitsFragment" -> {
                    binding.toolbar.apply {
                        setTitle(getString(R.string.limits_for_expanses_of_card))
                        // Both buttons are hidden first and the first is shown again below, so the
                        // net state is first button visible and second hidden.
                        showToolbarActionButton1(false)
                        showToolbarActionButton2(false)

                        setFirstButtonImage(R.drawable.svg_info_grey)
                        showToolbarActionButton1(true)
                        setFirstButtonClickListener {
                            cardsMainViewModel.setToolbarFirstButtonClicked(true)
                        }
                    }
                }
            }
        }
    }


    /**
     * loadingText is optional and is passed through as null when omitted.
     */
    fun showLoader(show: Boolean, loadingText: String? = null) {
        binding.loader.show(show, loadingText)
    }
}
