/*
 * Marks form fields as required by appending a red asterisk to their HTML-styled text or hint.
 */
package com.id.salesoperations.util

import android.text.Html
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputEditText

object MandatoryField {
    /**
     * Existing asterisks are stripped first, so repeated calls keep only one: "Name*" becomes
     * "Name" followed by a red " *".
     */
    fun makeMandatory(text: AppCompatTextView): AppCompatTextView {
        text.setText(
                Html.fromHtml(
                        text.text.toString()
                                .replace("*", "") + "<font color=\"#ff0000\"> *</font>"
                )
        )
        return text
    }

    /**
     * The given hint replaces the marked one and is parsed as HTML.
     */
    fun removeMandatory(textView: AutoCompleteTextView, hint: String?): AutoCompleteTextView {
        textView.hint = Html.fromHtml(hint)
        return textView
    }

    /**
     * The hint text is set to white with the red asterisk after it; any asterisks in the input are
     * removed first.
     */
    fun makeMandatory(textView: AutoCompleteTextView, hint: String): AutoCompleteTextView {
        textView.hint =
                Html.fromHtml("<font color=\"#ffffff\">${hint.replace("*", "")}</font><font color=\"#ff0000\"> *</font>")
        return textView
    }

    fun makeMandatory(textView: TextInputEditText, hint: String): TextInputEditText {
        textView.hint =
                Html.fromHtml("<font color=\"#ffffff\">${hint.replace("*", "")}</font><font color=\"#ff0000\"> *</font>")
        return textView
    }
}
