/*
 * Shows a full-screen five-star rating dialog and turns the chosen star count into one of two
 * outcomes: a feedback button for one to three stars, or a store-rating button for four or five.
 * Once the view is created, the window is sized and every star is cleared. setupDialogContent then
 * wires the star checkboxes so that each tap leaves a contiguous lit row starting at star 1, and
 * showRatingStars swaps the emoji, the texts and the visible button. Either button records the
 * rated state in AppPrefsHelper, tells callback whether the store page was opened, and dismisses.
 */
package melbenex.app.recoverall.ui.dialog

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.RatingDialogBinding
import melbenex.app.recoverall.common.IntentHelper
import melbenex.recoveryapp.exts.viewBinding
import melbenex.recoveryapp.local.AppPrefsHelper
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import javax.inject.Inject

class DialogRateApp : BaseHiltNewDialogFragment(R.layout.dialog_rate_layout) {

    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    private val binding by viewBinding(RatingDialogBinding::bind)
    /**
     * Receives true after the store rating page is opened and false after the feedback button;
     * with no callback set, the buttons still save state and dismiss.
     */
    var callback: ((isRated: Boolean) -> Unit)? = null
    /**
     * Set to true only by ratings 4 and 5, and reset to false at the start of every
     * showRatingStars call.
     */
    private var isHighRating = false

    companion object {
        val TAG: String = DialogRateApp::class.java.name
        /**
         * Passes the flag through the fragment arguments under DONT_SHOW_AGAIN, so it survives the
         * fragment being recreated from saved state.
         */
        fun newInstance(dontShowAgain: Boolean): DialogRateApp {
            val args = Bundle().apply {
                putBoolean("DONT_SHOW_AGAIN", dontShowAgain)
            }
            return DialogRateApp().apply {
                arguments = args
            }
        }
    }

    /**
     * Makes the dialog window fill the screen and use the bottom-to-top animation. Any failure
     * here is printed, and the dialog keeps its default window instead of crashing onViewCreated.
     */
    private fun setupDialogWindow() {
        try {
            dialog?.apply {
                window?.apply {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setWindowAnimations(R.style.DialogAnimationBottomTop)
                    setCancelable(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogWindow()
        // Starts with no star lit and both buttons disabled, so neither action can run before a
        // rating is picked.
        resetRatingSelection()
    }

    override fun setupDialogContent() {
        // No action on root clicks
        binding.rootContainer.setOnSafeClickListener {}
        // Feedback reports false; only ratings 1 to 3 make this button visible.
        binding.btnFeedback.setOnSafeClickListener {
            saveRatedState()
            callback?.invoke(false)
            dismiss()
        }
        binding.btnRating.setOnSafeClickListener {
            saveRatedState()
            IntentHelper.openRateApp(requireContext())
            callback?.invoke(true)
            dismiss()
        }
        binding.cbxStart1.setOnSafeClickListener {
            // A lit star 2 means star 1 was already part of a longer row, so star 1 is kept lit
            // and tapping it lowers the rating to 1 instead of clearing it.
            if (binding.cbxStart2.isChecked) {
                binding.cbxStart1.isChecked = true

                binding.cbxStart2.isChecked = false
                binding.cbxStart3.isChecked = false
                binding.cbxStart4.isChecked = false
                binding.cbxStart5.isChecked = false
            }

            // Whatever the branch above did, no star above star 1 may stay lit.
            binding.cbxStart2.isChecked = false
            binding.cbxStart3.isChecked = false
            binding.cbxStart4.isChecked = false
            binding.cbxStart5.isChecked = false

            // If star 1 reads unchecked here, the row was exactly one star and the tap cleared it,
            // so the whole dialog returns to its empty state.
            if (!binding.cbxStart1.isChecked) {
                resetRatingSelection()
            } else {
                showRatingStars(1)
            }
        }
        binding.cbxStart2.setOnSafeClickListener {
            // Same rule as star 1. For example, with stars 1 to 4 lit, tapping star 2 keeps it
            // lit, stars 3 to 5 are cleared and the rating drops to 2. With only stars 1 and 2
            // lit, star 2 ends unchecked and everything resets.
            if (binding.cbxStart3.isChecked) {
                binding.cbxStart2.isChecked = true

                binding.cbxStart3.isChecked = false
                binding.cbxStart4.isChecked = false
                binding.cbxStart5.isChecked = false
            }

            binding.cbxStart3.isChecked = false
            binding.cbxStart4.isChecked = false
            binding.cbxStart5.isChecked = false

            if (!binding.cbxStart2.isChecked) {
                resetRatingSelection()
            } else {
                // Stars below the chosen one are filled in, so tapping star 2 in an empty row
                // lights stars 1 and 2.
                binding.cbxStart1.isChecked = true
                showRatingStars(2)
            }
        }

        binding.cbxStart3.setOnSafeClickListener {
            if (binding.cbxStart4.isChecked) {
                binding.cbxStart3.isChecked = true

                binding.cbxStart4.isChecked = false
                binding.cbxStart5.isChecked = false
            }

            binding.cbxStart4.isChecked = false
            binding.cbxStart5.isChecked = false

            if (!binding.cbxStart3.isChecked) {
                resetRatingSelection()
            } else {
                binding.cbxStart1.isChecked = true
                binding.cbxStart2.isChecked = true
                showRatingStars(3)
            }
        }

        binding.cbxStart4.setOnSafeClickListener {
            if (binding.cbxStart5.isChecked) {
                binding.cbxStart4.isChecked = true

                binding.cbxStart5.isChecked = false
            }

            binding.cbxStart5.isChecked = false

            if (!binding.cbxStart4.isChecked) {
                resetRatingSelection()
            } else {
                binding.cbxStart1.isChecked = true
                binding.cbxStart2.isChecked = true
                binding.cbxStart3.isChecked = true
                showRatingStars(4)
            }
        }


        binding.cbxStart5.setOnSafeClickListener {
            // Star 5 has nothing above it, so reading it unchecked means a full row was turned off
            // and everything resets.
            if (!binding.cbxStart5.isChecked) {
                resetRatingSelection()
            } else {
                binding.cbxStart1.isChecked = true
                binding.cbxStart2.isChecked = true
                binding.cbxStart3.isChecked = true
                binding.cbxStart4.isChecked = true
                showRatingStars(5)
            }
        }
    }

    /**
     * Marks the user as rated; once the stored rated count reaches 2, it also sets the
     * show-rate-dialog preference to true. Both buttons call this before reporting and dismissing.
     */
    private fun saveRatedState() {
        AppPrefsHelper.setUserRated(requireContext())
        if (AppPrefsHelper.getRatedCount(requireContext()) >= 2) {
            AppPrefsHelper.setShowRateDialog(requireContext(), true)
        }

    }

    /**
     * Any pick enables both buttons at full opacity but shows only one of them, and hides
     * llRating5. A value outside 1 to 5 matches no branch, which leaves the previous emoji and
     * texts with both buttons enabled.
     */
    private fun showRatingStars(rating: Int) {
        binding.btnRating.isEnabled = true
        binding.btnRating.alpha = 1.0f
        binding.btnFeedback.isEnabled = true
        binding.btnFeedback.alpha = 1.0f

        binding.llRating5.setVisibleOrGone(false)

        isHighRating = false

        when (rating) {
            1 -> {
                binding.ivEmoji.setImageResource(R.drawable.ic_rating_1)
                binding.tvTitle.text = getString(R.string.rating_star_1_2)
                binding.tvContent.text = getString(R.string.rating_content_1)
                binding.btnFeedback.setVisibleOrGone(true)
                binding.btnRating.setVisibleOrGone(false)
            }

            2 -> {
                binding.ivEmoji.setImageResource(R.drawable.ic_rating_2)
                binding.tvTitle.text = getString(R.string.rating_star_1_2)
                binding.tvContent.text = getString(R.string.rating_content_2)
                binding.btnFeedback.setVisibleOrGone(true)
                binding.btnRating.setVisibleOrGone(false)
            }

            3 -> {
                binding.ivEmoji.setImageResource(R.drawable.ic_rating_3)
                binding.tvTitle.text = getString(R.string.rating_star_3)
                binding.tvContent.text = getString(R.string.rating_content_3)
                binding.btnFeedback.setVisibleOrGone(true)
                binding.btnRating.setVisibleOrGone(false)
            }

            4 -> {
                isHighRating = true
                binding.ivEmoji.setImageResource(R.drawable.ic_rating_4)
                binding.tvTitle.text = getString(R.string.rating_star_4)
                binding.tvContent.text = getString(R.string.rating_content_4)
                binding.btnFeedback.setVisibleOrGone(false)
                binding.btnRating.setVisibleOrGone(true)
            }

            5 -> {
                isHighRating = true
                binding.ivEmoji.setImageResource(R.drawable.ic_rating_5)
                binding.tvTitle.text = getString(R.string.rating_star_5)
                binding.tvContent.text = getString(R.string.rating_content_5)
                binding.btnFeedback.setVisibleOrGone(false)
                binding.btnRating.setVisibleOrGone(true)
            }
        }
    }

    /**
     * Also shows the disabled rating button at 0.3 opacity and hides feedback, so the empty state
     * still displays a greyed-out rating button.
     */
    private fun resetRatingSelection() {
        binding.cbxStart1.isChecked = false
        binding.cbxStart2.isChecked = false
        binding.cbxStart3.isChecked = false
        binding.cbxStart4.isChecked = false
        binding.cbxStart5.isChecked = false
        binding.btnRating.isEnabled = false
        binding.btnRating.alpha = 0.3f
        binding.btnFeedback.isEnabled = false
        binding.btnFeedback.alpha = 0.3f
        binding.btnFeedback.setVisibleOrGone(false)
        binding.btnRating.setVisibleOrGone(true)
    }
}
