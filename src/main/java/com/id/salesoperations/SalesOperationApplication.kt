/*
 * Starts Timber's debug logging tree when the application process is created.
 */
package com.id.salesoperations

import android.app.Application

import timber.log.Timber

class SalesOperationApplication: Application() {
    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())
    }
}
