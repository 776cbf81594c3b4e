/*
 * Holds one designation record; every field is typed Any, so its value types are not fixed and
 * readers must cast them.
 */
package com.id.salesoperations.data.network.model

class DesignationList (
	val desigKey : Any,
	val desigCode : Any,
	val desigName : Any,
	val desigActiveFlag : Any,
	val desigActiveEffectFrom : Any,
	val desigActiveEffectTo : Any,
	val desigLockKey : Any,
	val profileKey : Any
)
