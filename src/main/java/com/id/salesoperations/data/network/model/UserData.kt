/*
 * Holds one user's codes, name parts, display name, active status and keys.
 */
package com.id.salesoperations.data.network.model

/**
 * The active-from and active-to values stay plain strings, so any date parsing is left to the
 * caller.
 */
class UserData(
    val userKey:Int,
    val userCode:String,
    val userFirstName:String,
    val userMiddleName:String,
    val userLastName:String,
    val userDisplayName:String,
    val userAddressLink:String,
    val userDefaultProfileKey:Int,
    val userActiveStatus:String,
    val userActiveFrom:String,
    val userActiveTo:String,
    val lockKey:Int,
    val profileKey:Int,
    val userCbtlKey:String,
    val userCmsContactKey:String
)
