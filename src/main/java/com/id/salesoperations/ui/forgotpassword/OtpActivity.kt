/*
 * Reads the username, password, device id and FCM id from the launching Intent, shows the
 * username, and submits the typed OTP through ForgotPasswordViewModel. Only the OTP callbacks do
 * work here. On a successful reply, the response JSON is saved as "userData" in shared preferences
 * and ForgotPasswordActivity is opened.
 */
package com.id.salesoperations.ui.forgotpassword

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.ActivityOtpBinding
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.util.toast

class OtpActivity : SalesOpsBaseActivity(), ForgotPasswordListener {

    private lateinit var activityOtpBinding: ActivityOtpBinding
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    var gson: Gson = Gson()
    var username: String = ""
    var password: String = ""
    var deviceId: String = ""
    var fcmId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both sets the content view and returns the binding, so later
        // findViewById calls resolve against this layout.
        activityOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        forgotPasswordViewModel =
            ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        // Registered before the submit button can be pressed, so that the OTP callbacks reach this
        // activity.
        forgotPasswordViewModel.forgotPasswordListener = this
        activityOtpBinding.etOtp.setTextColor(getResources().getColor(R.color.white));
        // These values are taken from extras set by whichever screen starts this activity.
        username = intent.getStringExtra("username").toString()
        password = intent.getStringExtra("password").toString()
        deviceId = intent.getStringExtra("deviceId").toString()
        fcmId = intent.getStringExtra("fcmId").toString()
        activityOtpBinding.etUsername.setText(username)

        // The OTP must be at least four characters long: "123" shows the toast, while "1234" is
        // sent to submitOtp.
        activityOtpBinding.btnSubmitOtp.setOnClickListener { view ->
            if (username != null && (activityOtpBinding.etOtp.toString() != null && activityOtpBinding.etOtp.text.toString().length >= 4)) {
                forgotPasswordViewModel.submitOtp(view, username, activityOtpBinding.etOtp.text.toString())
            } else {
            toast("Invalid OTP")
            }
        }
    }

    override fun forgotPasswordStarted() {
    }

    override fun forgotPasswordSuccess(loginResponse: LiveData<LoginResponse>) {
    }

    override fun forgotPasswordFailure(message: String) {
    }

    override fun otpSubmitStarted() {
        findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun otpSubmitSuccess(loginResponse: LiveData<LoginResponse>) {
        // The progress bar is hidden at once and again when the observer receives a value.
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        loginResponse.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progress_bar).hide()
            Log.e("isSuccessful", gson.toJson(it))
            if (it?.success == true) {
                val sharedPreferences: SharedPreferences =
                    getSharedPreferences(
                        "SaleOpsSharedPreference",
                        Context.MODE_PRIVATE
                    )
                val editor: SharedPreferences.Editor = sharedPreferences
                    .edit()
                // Only "userData" is written here; the username and password keys are left
                // untouched, unlike the reset flow.
                editor.putString("userData", Gson().toJson(it))
                editor.apply()

                if (it.message != null) {
                    toast(it.message!!)
                }
                // On success the user is sent on to the password-reset screen, and this activity
                // stays on the back stack.
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            } else {
                if (it?.message != null) {
                    toast(it.message!!)
                } else {
                    toast("Login failed, please try again")
                }
            }
        })
    }

    override fun otpSubmitFailure(message: String) {
        // Only the progress bar is hidden; the message passed in is not displayed.
        findViewById<ProgressBar>(R.id.progress_bar).hide()
    }
}
