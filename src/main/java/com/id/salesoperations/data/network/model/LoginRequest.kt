/*
 * Login request body with five nullable string fields, each of which the caller sets before Gson
 * serializes it under its SerializedName key.
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class LoginRequest {
    /**
     * Each JvmName annotation fixes the accessor name to a lowercase form such as getuserCode, so
     * the JVM signatures differ from Kotlin's default naming.
     */
    @SerializedName("userCode")
    @get:JvmName("getuserCode")
    @set:JvmName("setuserCode")
    var userCode: String? = null

    @SerializedName("userPassword")
    @get:JvmName("getuserPassword")
    @set:JvmName("setuserPassword")
    var userPassword: String? = null

    @SerializedName("fcmId")
    @get:JvmName("getfcmId")
    @set:JvmName("setfcmId")
    var fcmId: String? = null

    @SerializedName("otp")
    @get:JvmName("getotp")
    @set:JvmName("setotp")
    var otp: String? = null

    @SerializedName("deviceId")
    @get:JvmName("getdeviceId")
    @set:JvmName("setdeviceId")
    var deviceId: String? = null
}
