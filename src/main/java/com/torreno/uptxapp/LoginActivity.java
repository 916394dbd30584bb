/*
 * Runs the sign-in form. Pressing the start button makes the Saripaar validator check both
 * @NotEmpty fields, and only a passing form sends the two field values through SiiAdapter's Login
 * call. The asynchronous reply does one of two things. It shows the server's error text in the
 * shared snackbar, or it stores the Login in Session with the checkbox state and opens
 * UserHomeActivity. onCreate must set up Session, the progress dialog and the snackbar in Utils
 * before any callback reads them, and it skips the form when Session reports a remembered login.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.torreno.uptxapp.models.Login;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Empty text in either annotated field sends the validator to onValidationFailed, so no
     * request is made.
     */
    @BindView(R.id.input_login_matricula)
    @NotEmpty
    EditText input_login_matricula;
    @BindView(R.id.input_login_pass)
    @NotEmpty
    EditText input_login_pass;
    @BindView(R.id.btn_login_iniciar)
    Button btn_login_iniciar;
    @BindView(R.id.titutlo_login)
    TextView titutlo_login;
    @BindView(R.id.btn_login_recordar)
    CheckBox btn_login_recordar;

    /**
     * Built in onCreate with this activity as both the annotated source and the listener, so
     * validate() reports back to the two callbacks below.
     */
    protected Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle("");
        titutlo_login.setText("Inicio de sesión");

        // Session gets this context before isLogged and isRecordar are queried further down.
        Session.setPreferencias(this);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // The dialog and snackbar are created here and later fetched through Utils getters inside
        // the network callbacks, so these calls must come before any request.
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_login),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));

        // Both flags must hold: a logged-in session without the remember flag still shows the
        // form. finish() keeps this screen off the back stack.
        if(Session.isLogged() && Session.isRecordar()){
            startActivity(new Intent(this,UserHomeActivity.class));
            finish();
        }
    }

    @OnClick(R.id.btn_login_iniciar)
    public void onClick(View view){
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {

        // The dialog is shown before enqueue and dismissed first thing in both onResponse and
        // onFailure, so every outcome closes it.
        Utils.getProgressDialog().show();

        String nocuenta = input_login_matricula.getText().toString();
        String password = input_login_pass.getText().toString();

        SiiAdapter.getApiService().Login(nocuenta, password).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Utils.getProgressDialog().dismiss();
                if (response.isSuccessful()) {

                    Login login = response.body();

                    // Boolean.TRUE.equals treats a null status like false, so a missing flag takes
                    // the error branch instead of throwing on unboxing.
                    if(!Boolean.TRUE.equals(login.status)){
                        Utils.textSnackbar(login.error);
                        Utils.getSnackbar().show();
                    }else{
                        // The checkbox is read when the reply arrives, not when the button was
                        // pressed.
                        Session.setPreferenciasLogin(login,btn_login_recordar.isChecked());
                        Intent intent = new Intent(LoginActivity.this,UserHomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A non-2xx HTTP reply passes the generic error string to the snackbar instead
                    // of any server text.
                    Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                Utils.getSnackbar().show();
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its collated message. An EditText shows it inline through
        // setError, and any other view falls back to a long Toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
