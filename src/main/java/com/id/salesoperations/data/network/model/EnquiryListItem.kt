/*
 * Holds one enquiry record as an immutable data class, so equality, hashing, toString and copy
 * cover every constructor property. It implements java.io.Serializable, so whole records can be
 * serialized.
 */
package com.id.salesoperations.data.network.model

import java.io.Serializable

/**
 * Every property is typed Any, so callers must cast a value before using it as a string or number.
 * Only sehDocumentNumber and sehCompanyName are declared nullable. Java serialization throws
 * NotSerializableException if any property holds a value that is not itself Serializable.
 */
data class EnquiryListItem(
	val sehCreatedOn: Any,
	val sehExpirityOn: Any,
	val sehKey: Any,
	val sehDoctypeKey: Any,
	val sehDoctypeCode: Any,
	val sehDocumentNumber: Any?,
	val sehCreatedDate: Any,
	val sehContactName: Any,
	val sehContactCountryKey: Any,
	val sehContactCountryCode: Any,
	val sehContactCountryName: Any,
	val sehContactCityKey: Any,
	val sehContactCityCode: Any,
	val sehContactCityName: Any,
	val sehCbtlKey: Any,
	val sehCompanyName: Any?,
	val sehContactEmail: Any,
	val sehAssignedToKey: Any,
	val sehAssignedToCode: Any,
	val sehAssignedToName: Any,
	val sehServiceCategory: Any,
	val sehServiceCategoryDesc: Any,
	val sehExpirityDate: Any,
	val sehInstructions: Any,
	val sehParcelType: Any,
	val sehTransMethod: Any,
	val sehPreferredCarrier: Any,
	val sehFromLocation: Any,
	val sehToLocation: Any,
	val sehMainCargoKey: Any,
	val sehMultipleCargo: Any,
	val sehGrossWeight: Any,
	val sehGrossWeightUomKey: Any,
	val sehVolume: Any,
	val sehLocalRequirement: Any,
	val sehStatusKey: Any,
	val sehContactKey: Any,
	val sehStatusCode: Any,
	val sehStatusName: Any,
	val sehhPbFilter1: Any,
	val sehhPbFilter2: Any,
	val sehhPbFilter3: Any,
	val sehhPbFilter4: Any,
	val sehhPbFilter5: Any,
	val sehhPbFilter6: Any,
	val sehhPbFilter7: Any,
	val sehhPbFilter8: Any,
	val sehhPbFilter9: Any,
	val sehhPbFilter10: Any,
	val lockKey: Any,
	val sehProfileKey: Any
) : Serializable
