/*
 * Holds a single settings text, exposed read-only as LiveData over a private MutableLiveData set
 * once at construction.
 */
package com.id.salesoperations.ui.home.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is settings Fragment"
    }
    val text: LiveData<String> = _text
}
