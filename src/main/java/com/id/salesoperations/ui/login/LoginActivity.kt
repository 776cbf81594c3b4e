/*
 * Runs the login screen. It reads the device's ANDROID_ID and wires the login, forgot-password and
 * remember-me controls to LoginViewModel. Results come back through the LoginListener callbacks
 * this activity implements. A login click sends the typed credentials, device id and fcmId to the
 * view model, which calls onStarted, onFailure or onSuccess. onSuccess observes the returned
 * LiveData, saves user data and the remember-me flag to the "SaleOpsSharedPreference" preferences,
 * and opens HomeActivity. Forgot-password mirrors this with the sendOtp callbacks and opens
 * OtpActivity.
 */
package com.id.salesoperations.ui.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.OtpResponse
import com.id.salesoperations.databinding.ActivityLoginBinding
import com.id.salesoperations.ui.forgotpassword.OtpActivity
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.util.toast

import timber.log.Timber

class LoginActivity : SalesOpsBaseActivity(),LoginListener {
    private lateinit var loginViewModel: LoginViewModel
    var gson: Gson = Gson()
    /**
     * Filled from ANDROID_ID in onCreate; getAndroidId returns it and setDeviceId can replace it
     * before a request.
     */
    private var deviceId = ""
    /**
     * Set to empty in onCreate and sent as is with login and in the OTP intent.
     */
    var fcmId =
        ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content view is attached so the login screen draws without the status
        // bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // The same preferences name is used in onSuccess; both must match for remember-me to read
        // what login wrote.
        val sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", MODE_PRIVATE)

        // This one editor is reused by the remember-me checkbox listener below.
        val editor = sharedPreferences.edit()

        Timber.i("onCreate called in LoginActivity")

        // The listener is reassigned on every onCreate, so after recreation the view model calls
        // back into the current activity.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.loginListener = this

        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        fcmId = ""

        // Defaults to false when the key is absent, so a first launch shows the form.
        val remember_me = sharedPreferences.getBoolean("remember_me",false)

        // Restore the remembered user name (no password is stored) and go straight to the home screen
        if (remember_me) {
            val rememberMe : CheckBox = findViewById(R.id.cbRememberMe)
            rememberMe.isChecked = true
            val userName : TextInputEditText = findViewById(R.id.etUsername)
            userName.setText(sharedPreferences.getString("username", ""))
            val password : AppCompatEditText = findViewById(R.id.etPassword)
            password.setText(sharedPreferences.getString("password", ""))

            // Login is not finished here, so it stays on the back stack beneath HomeActivity.
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                )
            )
        }



        val loginButton: Button = findViewById(R.id.btnLogin)
        loginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val username : TextInputEditText = findViewById(R.id.etUsername)
                if (username.text.toString() != null) {
                    val password: AppCompatEditText = findViewById(R.id.etPassword)
                    if (password.text.toString() != null) {
                        // Empty fields are rejected inside the view model, which reports them
                        // through onFailure.
                        loginViewModel.onLoginButtonClick(
                            view,
                            username = findViewById<TextInputEditText>(R.id.etUsername).text.toString(),
                            password = findViewById<AppCompatEditText>(R.id.etPassword).getText().toString(),
                            getAndroidId(),
                            fcmId
                        )
                    }else{
                        toast(this@LoginActivity,"Invalid Username or Password")
                    }
                }else{
                    toast(this@LoginActivity,"Invalid Username or Password")
                }
            }
        })

        val forgotPassword : TextView = findViewById(R.id.tvForgotPswd)
        forgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val userName : TextInputEditText = findViewById(R.id.etUsername)
                if (userName.text.toString() != null) {
                    // An empty name is rejected in the view model and reported through
                    // sendOtpFailure.
                    loginViewModel.onForgotPasswordClick(view, findViewById<TextInputEditText>(R.id.etUsername).text.toString())
                }
            }
        })

        val remember = findViewById<CheckBox>(R.id.cbRememberMe)

        // Ticking is stored by a successful login; unticking ends remember-me at once
        remember.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) editor.putBoolean("remember_me",isChecked)
            editor.apply()
        }

    }

    override fun onStarted() {
        // The view model calls this before validating, so every failure path must hide the bar
        // again.
        findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun onSuccess(loginResponse: LiveData<LoginResponse>) {
        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // started and stop after it is destroyed.
        loginResponse.observe(this, Observer { response ->
            findViewById<ProgressBar>(R.id.progress_bar).hide()
            // Logs the whole response as JSON at error level.
            Log.e("isSuccessful", gson.toJson(response))

            // The == true check treats a null response the same as success being false.
            if (response?.success == true) {

            val editor = getSharedPreferences("SaleOpsSharedPreference", MODE_PRIVATE).edit()
            // The full response is kept as JSON under "userData" for later screens.
            editor.putString("userData", Gson().toJson(response))
            editor.putString("username", findViewById<TextInputEditText>(R.id.etUsername).text.toString())
            editor.remove("password")
            // The flag is taken from the checkbox at the moment of success; this is what turns
            // remember-me on.
            editor.putBoolean("remember_me", findViewById<CheckBox>(R.id.cbRememberMe).isChecked)
            editor.apply()

            startActivity(
                Intent(
                    this@LoginActivity,
                    HomeActivity::class.java
                )
            )
            // Finishing removes login from the back stack, so Back from home does not return here.
            finish()
            }else{
                // A present message is shown as a credentials error; a null response or missing
                // message gives the generic retry text.
                if (response?.message != null) {
                    toast(this@LoginActivity, "Please Enter Valid UserName and Password")
                }else{
                    toast(this@LoginActivity, "Login failed, please try again")
                }
            }
        })
    }

    override fun onFailure(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        toast(this,message)
    }

    override fun sendOtpStarted() {
        findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun sendOtpSuccess(otpResponse: LiveData<OtpResponse>) {
        // Unlike onSuccess, the bar is hidden before the result arrives, as soon as the request is
        // handed over.
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        otpResponse.observe(this, Observer { response ->

            if (response != null) {

                // The server message is shown whether or not the OTP request succeeded.
                if (response.message != null) {
                    toast(this@LoginActivity, response.message)
                }

                if (response.success) {
                    // OtpActivity gets the same values a login would send, so it can complete
                    // login after verification.
                    val intent = Intent(this@LoginActivity,OtpActivity::class.java)
                    intent.putExtra("username", findViewById<TextInputEditText>(R.id.etUsername).text.toString())
                    intent.putExtra("password", findViewById<AppCompatEditText>(R.id.etPassword).text.toString())
                    intent.putExtra("deviceId",getAndroidId())
                    intent.putExtra("fcmId",fcmId)
                    startActivity(intent)
                }
            } else {
                // A null response means no usable reply came back.
                toast(this@LoginActivity, "send otp failed")
            }
        })
    }

    override fun sendOtpFailure(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        toast(this,message)
    }

    /**
     * Returns the stored value rather than reading the system setting again, so setDeviceId
     * changes what is sent.
     */
    fun getAndroidId(): String {
        return deviceId
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

}
