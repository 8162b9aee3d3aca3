/*
 * Shows one intro page for a position. newInstance stores the position in index, and onViewCreated
 * passes it to IntentHelper to get the page's image and title string resources, which it binds to
 * the view.
 */
package melbenex.app.recoverall.ui.intro

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.IntroductionItemBinding
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import melbenex.app.recoverall.common.IntentHelper

class IntroAppFragment : Fragment(R.layout.fragment_intro_app) {

    private val binding: IntroductionItemBinding by viewBinding(IntroductionItemBinding::bind)
    /**
     * Read through the argument() delegate, so a value must be assigned, as newInstance does,
     * before onViewCreated reads it.
     */
    private var index: Int by argument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIntroduction.setImageResource(IntentHelper.getIntroBackground(index))
        binding.tvIntroductionTitle.text = getString(IntentHelper.getIntroTitle(index))
    }

    companion object {
        fun newInstance(position: Int): IntroAppFragment {
            val fragment = IntroAppFragment()
            // Assigned before the fragment is returned, so index already holds the position when
            // the view is created.
            fragment.index = position
            return fragment
        }
    }
}
