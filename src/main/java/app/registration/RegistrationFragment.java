/*
 * Shows the registration key form and reports the outcome. The click handler reads the key text at
 * click time and passes onResult as the callback. bus and registrationManager must already be
 * filled, which injection during attach does before onCreateView runs.
 */
package app.registration;

import app.elnetra.RegistrationManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.squareup.otto.Bus;

import kotlin.Unit;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.RegisterSuccesEvent;

/**
 * Sends the registration key to the RegistrationManager; a refused key shows the failure, an
 * accepted one posts RegisterSuccesEvent.
 */
public class RegistrationFragment extends HiltRegistrationFragment {

    Bus bus;

    RegistrationManager registrationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.registration_fragment, container, false);
        EditText keyInput = view.findViewById(R.id.registrationKeyInput);
        view.findViewById(R.id.registrationConfirmButton).setOnClickListener(
                button -> registrationManager.subscribe(keyInput.getText().toString(), this::onResult));
        return view;
    }

    /**
     * Returns Unit because the Kotlin callback type is (Any?) -> Unit; only Boolean.TRUE counts as
     * success, so null, false or any other value shows the refusal toast.
     */
    private Unit onResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            bus.post(new RegisterSuccesEvent());
        } else {
            Toast.makeText(requireContext(), R.string.registration_refused, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
