/*
 * Profile of the logged-in user as the login reply returns it.
 */
package com.id.salesoperations.data.network.model

class LoginResponseData (
	val userKey : Long,
	val userCode : String,
	val userFirstName : String,
	val userMiddleName : String,
	val userLastName : String,
	val userDisplayName : String,
	val userAddressLink : String,
	val userDefaultProfileKey : Int,
	val userActiveStatus : String,
	val userActiveFrom : String,
	val userActiveTo : String,
	val lockKey : Long,
	val profileKey : Long,
	val userCbtlKey : String,
	val userCmsContactKey : String,
	val role : String,
	val listRole : ArrayList<String>,
	val pattKey : String
)
