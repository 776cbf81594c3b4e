/*
 * Inflates fragment_dashboard as the fragment's whole view; it keeps no state and sets no data or
 * listeners.
 */
package com.id.salesoperations.ui.home.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.id.salesoperations.R

/**
 * The nav_dashboard destination; it only shows the title "Dashboard".
 */
class DashboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }
}
