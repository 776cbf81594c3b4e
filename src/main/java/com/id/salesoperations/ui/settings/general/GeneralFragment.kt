/*
 * Shows a general settings screen where the user picks a font family and a font size from two
 * spinners and opens the system notification settings through a toggle. Both choices are stored as
 * strings under "base_theme" and "base_fontSize" in the private "SaleOpsSharedPreference"
 * preferences. A real pick writes the value, starts HomeActivity and finishes the current
 * activity, so the new look is built on a fresh screen. Each spinner's tag works as a one-shot
 * flag, and the toggle's background tracks whether notifications are enabled, re-checked when the
 * settings screen returns with request code 101.
 */
package com.id.salesoperations.ui.settings.general

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.ui.home.HomeActivity

class GeneralFragment : Fragment() {

    /**
     * Its click listener is set to an empty block, so taps on this row do nothing.
     */
    lateinit var llNotificationSettings: LinearLayout
    lateinit var toggleNotification: ToggleButton

    lateinit var fontNameSpinner: Spinner
    lateinit var fontSizeSpinner: Spinner

    /**
     * Positions here must match the numbers passed to setSelection in onCreateView, for example
     * "Nobile" at index 4 and "Fontawesome" at index 6. Index 0 is a prompt that no listener
     * branch stores.
     */
    private val fontName: List<String> =
        mutableListOf(
            "Select font name",
            "Poppins",
            "Source Sans Pro",
            "Capsuula",
            "Nobile",
            "CenturyGothic",
            "Fontawesome"
        )

    /**
     * Same rule as the font list: "Small" is 1 through "Extra Large" at 4, and index 0 is the
     * prompt.
     */
    private val fontSize: List<String> =
        mutableListOf("Select font size", "Small", "Medium", "Large", "Extra Large")

    /**
     * One editor is created in onCreateView and shared by both spinner listeners; each branch
     * calls apply right after its putString.
     */
    lateinit var prefs: SharedPreferences.Editor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment machinery, which adds the
        // returned view to the container itself.
        var view: View = inflater.inflate(R.layout.fragment_general, container, false)

        llNotificationSettings = view.findViewById(R.id.llNotificationSettings)
        toggleNotification = view.findViewById(R.id.toggleNotification)

        val font1 = Typeface.createFromAsset(requireActivity().assets, "fonts/NobileRegular.ttf")

        val textViewFontName: TextView = view.findViewById(R.id.fontName)

        val arrayAdapterFontName =
            ArrayAdapter(requireActivity(), R.layout.text_item_layout, fontName)
        fontNameSpinner = view.findViewById(R.id.fontNameSpinner)
        fontNameSpinner.adapter = arrayAdapterFontName
        val sharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)

        // Restores the saved font. A missing key reads as "" and falls through to the prompt at
        // index 0; a stored "Capsuula" selects index 3.
        if (sharedPreferences.getString("base_theme", "").equals("Poppins")) {
            fontNameSpinner.setSelection(1)
        } else if (sharedPreferences.getString("base_theme", "").equals("Capsuula")) {
            fontNameSpinner.setSelection(3)
        } else if (sharedPreferences.getString("base_theme", "").equals("Fontawesome")) {
            fontNameSpinner.setSelection(6)
        } else if (sharedPreferences.getString("base_theme", "").equals("CenturyGothic")) {
            fontNameSpinner.setSelection(5)
        } else if (sharedPreferences.getString("base_theme", "").equals("Nobile")) {
            fontNameSpinner.setSelection(4)
        } else {
            fontNameSpinner.setSelection(0)
        }
        // "NO" makes the listener ignore the selection event fired by the initial setSelection
        fontNameSpinner.tag = "NO"

        // Opens the same preferences file that was read above, so values written here are what the
        // next onCreateView restores.
        prefs = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference", Context.MODE_PRIVATE
        ).edit()


        val arrayAdapterFontSize =
            ArrayAdapter(requireActivity(), R.layout.text_item_layout, fontSize)
        fontSizeSpinner = view.findViewById(R.id.fontSizeSpinner)
        fontSizeSpinner.adapter = arrayAdapterFontSize

        // Restores the saved size the same way; a stored "Large" selects index 3 and an absent key
        // selects 0.
        if (sharedPreferences.getString("base_fontSize", "").equals("Small")) {
            fontSizeSpinner.setSelection(1)
        } else if (sharedPreferences.getString("base_fontSize", "").equals("Medium")) {
            fontSizeSpinner.setSelection(2)
        } else if (sharedPreferences.getString("base_fontSize", "").equals("Large")) {
            fontSizeSpinner.setSelection(3)
        } else if (sharedPreferences.getString("base_fontSize", "").equals("Extra Large")) {
            fontSizeSpinner.setSelection(4)
        } else {
            fontSizeSpinner.setSelection(0)
        }
        fontSizeSpinner.tag = "NO"

        llNotificationSettings.setOnClickListener {
        }

        // Attached after the initial setSelection, so the first callback the spinner delivers
        // reports the restored position rather than a user choice.
        fontNameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The item text is compared against literal names, so list entries and branch
                // strings must be spelled identically.
                val themeVal: String = adapterView.getItemAtPosition(position).toString()

                // Only the first callback is swallowed; from then on the tag stays "Y" and every
                // selection goes through the branches below.
                if (fontNameSpinner.tag.equals("NO")) {
                    fontNameSpinner.tag = "Y"
                } else {
                    // Every branch follows the same order: store the name, apply, start
                    // HomeActivity and finish this activity. Entries with no branch, such as the
                    // prompt, change nothing and keep the screen.
                    if (themeVal.equals("Poppins")) {
                        prefs.putString("base_theme", "Poppins");
                        // apply updates the in-memory preferences at once, so the HomeActivity
                        // started next reads the new value even before the disk write finishes.
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        // Finishing removes the screen built with the old font, so going back does
                        // not return to it.
                        requireActivity().finish()


                    } else if (themeVal.equals("Capsuula")) {
                        prefs.putString("base_theme", "Capsuula");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()

                    } else if (themeVal.equals("CenturyGothic")) {
                        prefs.putString("base_theme", "CenturyGothic");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    } else if (themeVal.equals("Fontawesome")) {
                        prefs.putString("base_theme", "Fontawesome");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    } else if (themeVal.equals("Nobile")) {
                        prefs.putString("base_theme", "Nobile");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    }
                }


            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        fontSizeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the size label; the variable name is shared with the font listener, but
                // here it holds a size such as "Medium".
                val themeVal: String = adapterView.getItemAtPosition(position).toString()

                // Same one-shot guard as the font spinner, using this spinner's own tag.
                if (fontSizeSpinner.tag.equals("NO")) {
                    fontSizeSpinner.tag = "Y"
                } else {

                    // Each size branch stores the label under "base_fontSize" and then restarts
                    // HomeActivity the same way the font branches do.
                    if (themeVal.equals("Small")) {
                        prefs.putString("base_fontSize", "Small");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()


                    } else if (themeVal.equals("Medium")) {
                        prefs.putString("base_fontSize", "Medium");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()

                    } else if (themeVal.equals("Large")) {
                        prefs.putString("base_fontSize", "Large");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    } else if (themeVal.equals("Extra Large")) {
                        prefs.putString("base_fontSize", "Extra Large");
                        prefs.apply();
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    }
                }


            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        // The settings screen opens whichever way the toggle moves; the real enabled state is read
        // again when that screen returns.
        toggleNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            openNotificationSettings(isChecked)
        }

        // Sets the toggle's initial background from the current system state before the view is
        // shown.
        setNotificationToggle()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Builds an intent for the system's per-app notification settings and starts it with request
     * code 101, which onActivityResult matches.
     */
    fun openNotificationSettings(isChecked: Boolean) {
        var intent: Intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // On API levels above KitKat and below O (20 to 25) the settings screen is given the
        // package name and uid through the "app_package" and "app_uid" extras. On KitKat and below
        // no extras are added.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("app_package", requireActivity().packageName);
            intent.putExtra("app_uid", requireActivity().applicationInfo.uid);
        }
        // From Android O the package is passed through the platform constant EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName);
        }
        startActivityForResult(intent, 101)
    }

    /**
     * Only the background drawable changes here; the result depends on the system-wide
     * notification switch for this app, not on the toggle's checked state.
     */
    fun setNotificationToggle() {
        Log.e("method", "setNotificationToggle")
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            toggleNotification.setBackground(requireActivity().resources.getDrawable(R.drawable.ic_toggle_on_solid))
        } else {
            toggleNotification.setBackground(requireActivity().resources.getDrawable(R.drawable.ic_toggle_off))
        }
    }

    /**
     * Used only to turn the returned intent into JSON for the log.
     */
    var gson: Gson = Gson()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored; for 101 the result code and data are only logged, and
        // the toggle is refreshed from the live system setting.
        if (requestCode == 101) {
            Log.e("data -> ", gson.toJson(data))
            Log.e("resultCode -> ", "" + resultCode)
            Log.e(
                "enabled -> ",
                "" + NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            )
            setNotificationToggle()
        }
    }

}
