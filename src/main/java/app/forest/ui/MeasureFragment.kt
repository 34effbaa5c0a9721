/*
 * Shows a four-label screen driven by registration state and opens the note screen for a chosen
 * measure type. onCreateView wires two labels to handlers that store a measure type in the
 * repository and then start NoteActivity. A coroutine in the view lifecycle scope collects the
 * subscription flow and is cancelled along with the view.
 */
package app.forest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.elnetra.MeasureRepository
import app.elnetra.RegistrationManager
import app.ui.layout.QuadLabelBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.com.valtator.forest.R
import pl.com.valtator.forest.common.MeasureType
import pl.com.valtator.forest.manager.AppState
import pl.com.valtator.forest.note.NoteActivity

class MeasureFragment : BaseInjectedFragment() {

    companion object {
        fun create() = MeasureFragment()
    }

    @Inject
    lateinit var repository: MeasureRepository

    @Inject
    lateinit var registrationManager: RegistrationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = QuadLabelBinding.inflate(inflater, container, false)

        with(binding) {
            labelFour?.setOnClickListener { openStandingNote() }
            labelTwo?.setOnClickListener { openLyingNote() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state re-applies all text and visibility below, while this view lives.
            registrationManager.subscriptionFlow().collect { state: AppState ->
                binding.apply {
                    // When expired, labelOne shows the not-set text; otherwise it shows the
                    // registration date, and with no date it keeps its previous text.
                    if (state.expired) {
                        labelOne?.setText(R.string.app_text_expiry_not_set)
                    } else state.expirationDate?.let {
                        labelOne?.setText(getString(R.string.app_text_registered_to, it))
                    }
                    // Both note entry points are hidden once the state is expired.
                    labelFour?.isVisible = !state.expired
                    labelTwo?.isVisible = !state.expired
                    // For example, expired=false with no date hides labelOne, while expired=true
                    // or any date shows it.
                    labelOne?.isVisible = !(!state.expired && state.expirationDate == null)
                    labelThree?.isVisible = state.isPolicyViolated
                }
            }
        }

        return binding.rootView
    }

    /**
     * Stores STANDING before starting NoteActivity, so the type is set first.
     */
    fun openStandingNote() {
        repository.selectMeasureType(MeasureType.STANDING)
        NoteActivity.start(activity)
    }

    fun openLyingNote() {
        repository.selectMeasureType(MeasureType.LYING)
        NoteActivity.start(activity)
    }

}
