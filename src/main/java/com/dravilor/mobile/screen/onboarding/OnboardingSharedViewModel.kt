/*
 * Builds the onboarding pages once, from parallel resource arrays of titles, descriptions, images
 * and media types. It publishes them as a state flow that the activity turns into pager pages.
 * Page actions arrive as calls that post one-shot events to a queue the activity collects. Those
 * events finish onboarding, advance the pager or open the profile screen.
 */
package com.dravilor.mobile.screen.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.onboarding.adapter.OnboardingFragmentCreator
import com.dravilor.mobile.screen.onboarding.adapter.OnboardingScreen
import com.dravilor.mobile.screen.onboarding.events.OnboardingScreenEvents
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragmentArgs
import com.dravilor.mobile.screen.onboarding.helper.ClickableTextType
import com.dravilor.mobile.screen.onboarding.helper.MediaType
import com.dravilor.mobile.screen.onboarding.helper.OnboardingResourceItem
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingSharedViewModel @Inject constructor(private val resUtil: ResUtil) : ViewModel() {

    /**
     * One-shot navigation events, posted within viewModelScope and consumed by the activity.
     */
    val eventsQueue = EventQueue()

    private val _pagesState = MutableStateFlow<List<OnboardingScreen>>(emptyList())
    /**
     * Holds an empty list only until init finishes, so collectors receive the built pages.
     */
    val pagesState = _pagesState

    init {
        val resourcesList = mutableListOf<OnboardingResourceItem>()
        val titles = resUtil.getStringArray(R.array.whats_news_titles)
        val descriptions = resUtil.getStringArray(R.array.whats_news_descriptions)
        val images = resUtil.obtainTypedArray(R.array.whats_news_images)
        val mediaTypes = resUtil.getStringArray(R.array.whats_news_media_types)

        // The page count follows the longest of titles, descriptions and images; media types don't
        // extend it. With 3 titles, 2 descriptions and 3 images, three pages are built and the
        // third has an empty description.
        val size = maxOf(titles.size, descriptions.size, images.length())
        for (i in 0 until size) {
            // Missing entries fall back to an empty string, resource id 0 or MediaType.NONE. A
            // media type matches when the entry equals the lowercased constant name.
            resourcesList += OnboardingResourceItem(
                title = titles.getOrNull(i).orEmpty(),
                description = descriptions.getOrNull(i).orEmpty(),
                mediaResId = if (i < images.length()) images.getResourceId(i, 0) else 0,
                mediaType = MediaType.entries.firstOrNull { it.name.lowercase() == mediaTypes.getOrNull(i) }
                    ?: MediaType.NONE
            )
        }
        // Recycled only after the loop, since the typed array can't be read once recycled.
        images.recycle()

        _pagesState.value = createScreens(resourcesList)
    }

    /**
     * On the last page, pressing next finishes onboarding. Otherwise it scrolls one page ahead:
     * from position 2 the pager moves to index 3.
     */
    fun onNextClicked(position: Int, isLastPage: Boolean) {
        if (isLastPage) {
            offerEvent(OnboardingScreenEvents.FinishOnboarding)
        } else {
            offerEvent(OnboardingScreenEvents.ScrollToPage(position + 1))
        }
    }

    fun onClickableTextClick(clickableTextType: ClickableTextType) {
        when (clickableTextType) {
            ClickableTextType.PASS_IDENTIFICATION -> offerEvent(OnboardingScreenEvents.OpenProfileScreen)
        }
    }

    private fun offerEvent(event: OnboardingScreenEvents) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

    /**
     * An empty resource list yields no pages. Otherwise only the last index gets isLastPage and
     * the go label, and every other page gets the next label.
     */
    private fun createScreens(resourcesList: List<OnboardingResourceItem>): List<OnboardingScreen> {
        val pages: MutableList<OnboardingScreen> = mutableListOf()
        resourcesList.forEachIndexed { index, item ->
            val page = createDefaultOnboardingScreen(
                page = index,
                isLastPage = index == resourcesList.lastIndex,
                mediaResId = item.mediaResId,
                mediaType = item.mediaType,
                title = item.title,
                description = item.description,
                nextBtnText = if (index == resourcesList.lastIndex) resUtil.getString(R.string.go) else resUtil.getString(R.string.next)
            )
            pages += page
        }
        return pages
    }

    /**
     * clickableText and clickableTextType default to null and createScreens never passes them, so
     * the built pages carry no clickable text.
     */
    private fun createDefaultOnboardingScreen(
        page: Int,
        isLastPage: Boolean,
        mediaResId: Int,
        mediaType: MediaType,
        title: String,
        description: String,
        nextBtnText: String,
        clickableText: String? = null,
        clickableTextType: ClickableTextType? = null,
    ): OnboardingScreen.DefaultOnboardingScreen {

        val onboardingFragmentArgs = OnboardingFragmentArgs(
            pagePosition = page,
            isLastPage = isLastPage,
            mediaResId = mediaResId,
            mediaType = mediaType,
            title = title,
            description = description,
            nextButtonText = nextBtnText,
            clickableText = clickableText,
            clickableTextType = clickableTextType
        )
        // The creator wraps the call, so the fragment is made from the captured arguments only
        // when the creator is invoked, not here.
        val fragment = OnboardingFragmentCreator { OnboardingFragment.newInstance(onboardingFragmentArgs) }

        return OnboardingScreen.DefaultOnboardingScreen(fragment)
    }
}
