/*
 * Collects a username and a new password, checks that the confirmation matches, and sends them
 * with the device's ANDROID_ID to ForgotPasswordViewModel, which answers through the
 * ForgotPasswordListener callbacks implemented here. onCreate registers this activity as the view
 * model's listener before any click can reach submitResetPassword. A successful reply is stored in
 * shared preferences along with the typed username, and HomeActivity is then opened. Only the
 * three password-reset callbacks do work here; the OTP ones are empty.
 */
package com.id.salesoperations.ui.forgotpassword

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.ActivityForgotPasswordBinding
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.util.toast

class ForgotPasswordActivity : SalesOpsBaseActivity(), ForgotPasswordListener {

    lateinit var forgotPasswordBinding: ActivityForgotPasswordBinding
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    var gson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotPasswordBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        // The layout must be set before the findViewById lookups below, which read views from this
        // inflated layout.
        setContentView(forgotPasswordBinding.root)
        forgotPasswordViewModel =
            ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarForgotPassword))
        forgotPasswordBinding.toolbarForgotPassword.setNavigationIcon(R.drawable.ic_action_name)
        forgotPasswordBinding.toolbarForgotPassword.setNavigationOnClickListener { onBackPressed() }
        // Must be set before the reset button is used, or the view model's callbacks would have no
        // receiver.
        forgotPasswordViewModel.forgotPasswordListener = this
        forgotPasswordBinding.fabResetPassword.setOnClickListener {
            if (findViewById<TextInputEditText>(R.id.etUsername).text.toString() != null &&
                findViewById<TextInputEditText>(R.id.etNewPassword).text.toString() != null
            ) {
                // A request goes out only when both fields match exactly; for example, "abc1"
                // against "abc2" shows the toast and nothing is sent.
                if (findViewById<TextInputEditText>(R.id.etNewPassword).text.toString() ==
                    findViewById<TextInputEditText>(R.id.etConfirmPassword).text.toString()
                ) {
                    // Sends the clicked view, the secure ANDROID_ID as the device id, and empty
                    // strings for the FCM id and OTP.
                    forgotPasswordViewModel.submitResetPassword(
                        it,
                        findViewById<TextInputEditText>(R.id.etUsername).text.toString(),
                        findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(),
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                        "",
                        ""
                    )
                } else {
                    toast("Confirm Password not matched")
                }
            } else {
                toast("Invalid Username or Password")
            }
        }
    }

    override fun forgotPasswordStarted() {
        findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun forgotPasswordSuccess(loginResponse: LiveData<LoginResponse>) {
        // The observer is bound to this activity's lifecycle, so it fires for each value the
        // LiveData emits while the activity is started.
        loginResponse.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progress_bar).hide()
            Log.e("isSuccessful", gson.toJson(it))
            // A null response or a null success flag both fall through to the failure branch.
            if (it?.success == true) {
                val sharedPreferences: SharedPreferences =
                    getSharedPreferences(
                        "SaleOpsSharedPreference",
                        Context.MODE_PRIVATE
                    )
                val editor: SharedPreferences.Editor = sharedPreferences
                    .edit()
                editor.putString("userData", gson.toJson(it))
                editor.putString("username", findViewById<TextInputEditText>(R.id.etUsername).text.toString())
                // Clears any previously saved password entry while keeping the fresh user data and
                // username.
                editor.remove("password")
                editor.apply()
                if (it.message != null) {
                    toast(it.message!!)
                }
                // This activity is not finished, so it stays on the back stack beneath
                // HomeActivity.
                startActivity(Intent(this, HomeActivity::class.java))
            } else {
                if (it?.message != null) {
                    toast(it.message!!)
                } else {
                    toast("Login failed, please try again")
                }
            }
        })
    }

    override fun forgotPasswordFailure(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        toast(message)
    }

    override fun otpSubmitStarted() {
    }

    override fun otpSubmitSuccess(loginResponse: LiveData<LoginResponse>) {
    }

    override fun otpSubmitFailure(message: String) {
    }
}
