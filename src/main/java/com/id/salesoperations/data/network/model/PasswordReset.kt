/*
 * Holds six mutable, non-null String fields, so callers may set them after construction.
 */
package com.id.salesoperations.data.network.model

class PasswordReset(
    var userCode: String,
    var userPassword: String,
    var deviceId: String,
    var fcmId: String,
    var otp: String,
    var oldPassword: String
)
