/*
 * Base activity that applies a stored theme and font size before the activity is created. Both are
 * read from the private SaleOpsSharedPreference store under base_theme and base_fontSize. A
 * missing or unknown value leaves the manifest theme or the current font scale unchanged.
 */
package com.id.salesoperations.util

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity

import com.id.salesoperations.R

abstract class SalesOpsBaseActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPreferences = getSharedPreferences(
                "SaleOpsSharedPreference",
                MODE_PRIVATE
        )
        // setTheme must run before super.onCreate so the theme is in place when the window and
        // views are inflated.
        if (sharedPreferences.getString("base_theme", "") == "Poppins") {
            setTheme(R.style.AppTheme)
        } else if (sharedPreferences.getString("base_theme", "") == "Capsuula") {
            setTheme(R.style.AppThemeCapsuula)
        } else if (sharedPreferences.getString("base_theme", "") == "Fontawesome") {
            setTheme(R.style.AppThemefontawesome)
        } else if (sharedPreferences.getString("base_theme", "") == "CenturyGothic") {
            setTheme(R.style.AppThemeCenturygothic)
        }else if (sharedPreferences.getString("base_theme", "") == "Nobile") {
            setTheme(R.style.AppThemenobileregular)
        }
        if (sharedPreferences.getString("base_fontSize", "") == "Small") {
            // Small, Medium, Large and Extra Large map to 0.8, 1.0, 1.2 and 1.4 times the text
            // size.
            adjustFontScale(resources.configuration, 0.8f)
        } else if (sharedPreferences.getString("base_fontSize", "") == "Medium") {
            adjustFontScale(resources.configuration, 1.0f)
        } else if (sharedPreferences.getString("base_fontSize", "") == "Large") {
            adjustFontScale(resources.configuration, 1.2f)
        } else if (sharedPreferences.getString("base_fontSize", "") == "Extra Large") {
            adjustFontScale(resources.configuration, 1.4f)
        }
        super.onCreate(savedInstanceState)
    }

    private fun adjustFontScale(configuration: Configuration?, fontScale: Float) {
        // Changes the activity's own configuration in place, then sets scaledDensity to scale
        // times density. With density 2.0 and Large, 1.2 × 2.0 = 2.4, so sp text grows by a fifth.
        configuration?.apply {
            this.fontScale = fontScale
            val metrics = resources.displayMetrics
            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = this.fontScale * metrics.density
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) baseContext.applicationContext.createConfigurationContext(
                    this
            )
            baseContext.resources.displayMetrics.setTo(metrics)
        }
    }

    fun setBaseTheme(@StyleRes resId: Int) {
        setTheme(resId)
        // recreate runs onCreate again, which reads the stored preferences anew.
        recreate()
    }

    override fun recreate() {
        super.recreate()
    }
}
