/*
 * Lets the user change their password. The save button checks that the new and confirm fields
 * match, builds a PasswordReset from the stored user code and the typed passwords, and hands it to
 * the HomeViewModel. The fragment registers itself as that view model's HomeListener, so the view
 * model reports progress back through the password-change callbacks, which show or hide the
 * progress bar and toast the server message. The logged-in user is read from SharedPreferences as
 * Gson JSON while the view is created, before any click can run.
 */
package com.id.salesoperations.ui.settings.password

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.ui.home.home.HomeViewModel
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

class PasswordFragment : Fragment(),HomeListener {
    /**
     * Set in onCreateView from the stored userData JSON. The save click reads userCode from it, so
     * it must hold a value before the first click.
     */
    lateinit var loginResponse: LoginResponse
    private lateinit var homeViewModel: HomeViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_password, container, false)
        // Registering here routes the view model's callbacks for every request to this fragment's
        // overrides.
        homeViewModel.homeListener = this
        val oldpass = view.findViewById<EditText>(R.id.oldPasswordEdittext)
        val newpass = view.findViewById<EditText>(R.id.newPasswordEdittext)
        val confirm = view.findViewById<EditText>(R.id.confirmPasswordEdittext)
        val saveBtn =view.findViewById<LinearLayout>(R.id.saveButton)
        saveBtn.setOnClickListener(View.OnClickListener {
            val confirmpass = confirm.text.toString()
            val newpass = newpass.text.toString()
            // Plain string equality, so two empty fields also count as a match and a request is
            // still sent. Only a mismatch, such as new "abc1" against confirm "abc2", shows the
            // toast instead.
            if(confirmpass == newpass)
            {
                // The confirm text is sent as the new password, which equals the new-password text
                // once the check above has passed. The old password goes in the last argument.
                val passwordReset = PasswordReset( loginResponse.data.userCode,confirm.text.toString(),"null","null","null",oldpass.text.toString())
                homeViewModel.passwordUpdate(passwordReset)
            }else{
                Toast.makeText(requireActivity(), "New & Confirm Password should Match", Toast.LENGTH_SHORT).show()
            }
        })
        // The preference is read after the listener is set but before the view is returned, so
        // loginResponse is filled before the button can be tapped.
        val sharedPref = requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // When the key is absent, loginResponse stays unassigned.
        if(sharedPref.contains("userData")){
            var gson =  Gson()
            val json = sharedPref.getString("userData", "")
            loginResponse = gson.fromJson(json, LoginResponse::class.java)
        }
        return view
    }

    override fun onLogoutStarted() {
        TODO("Not yet implemented")
    }

    override fun onLogoutSuccess(logoutResponse: LiveData<LogoutResponse>) {
        TODO("Not yet implemented")
    }

    override fun onLogoutFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun getEnquiryListStarted() {
        TODO("Not yet implemented")
    }

    override fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse) {
        TODO("Not yet implemented")
    }

    override fun getEnquiryListFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun getSalesListStarted() {
        TODO("Not yet implemented")
    }

    override fun getSalesListSuccess(salesHomeListResponse: SalesHomeListResponse) {
        TODO("Not yet implemented")
    }

    override fun getSalesListFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun homeServiceStarted() {
        TODO("Not yet implemented")
    }

    override fun homeServiceSuccess(homePlannedUnplannedResponse: HomePlannedUnplannedResponse) {
        TODO("Not yet implemented")
    }

    override fun homeServiceFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onExecutiveStarted() {
        TODO("Not yet implemented")
    }

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        TODO("Not yet implemented")
    }

    override fun onExecutiveFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun getNotificationCountStarted() {
        TODO("Not yet implemented")
    }

    override fun getNotificationCountSuccess(notificationCountResponse: NotificationCountResponse) {
        TODO("Not yet implemented")
    }

    override fun getNotificationCountFailure(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Assumes the fragment still has its view, because view!! throws if this callback arrives
     * after the view was destroyed.
     */
    override fun getPasswordChangeStarted() {
        Log.e("method","PasswordChangeStarted")
        val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.show()
    }

    override fun getPasswordChangeSuccess(commonResponse: CommonResponse1) {
        Log.e("method","PasswordChangeSuccesss")
        val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.hide()
        // Only a non-null server message is shown. A success with no message just hides the
        // progress bar.
        if(commonResponse.message != null){
            Toast.makeText(requireContext(), commonResponse.message, Toast.LENGTH_LONG).show()
        }    }

    /**
     * The failure message passed in is neither shown to the user nor logged. Only the progress bar
     * is hidden and a fixed tag is written.
     */
    override fun getPasswordChangeFailure(message: String) {
        val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.hide()
        Log.e("method","PasswordChangeFailure")
    }
}
