/*
 * Holds one enquiry record as an immutable value. It has scalar fields typed Any and three lists
 * of phone, status-note and product-attachment entries. The class does no parsing, checking or
 * conversion of these values itself.
 */
package com.id.salesoperations.data.network.model

import com.id.salesoperations.data.network.model.addenquiry.NotesList
import com.id.salesoperations.data.network.model.addenquiry.PhoneList
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment2

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, the three
 * lists included. Two instances are therefore equal only when all scalars match and the lists
 * match element by element. Each scalar field is declared non-null Any. Kotlin callers cannot pass
 * null, and they must check or cast a value before using it as a specific type.
 */
data class EnquiryItem(
   val sehKey: Any,
   val sehDoctypeKey:Any,
   val sehDoctypeCode: Any,
   val sehDocumentNumber: Any,
   val sehCreatedDate: Any,
   val sehCreatedOn: Any,
   val sehContactName: Any,
   val sehContactCountryKey: Any,
   val sehContactCountryCode: Any,
   val sehContactCountryName: Any,
   val sehContactCityKey: Any,
   val sehContactCityCode: Any,
   val sehContactCityName: Any,
   val sehCbtlKey: Any,
   val sehCompanyName: Any,
   val sehContactEmail: Any,
   val sehAssignedToKey: Any,
   val sehAssignedToCode: Any,
   val sehAssignedToName: Any,
   val sehServiceCategory: Any,
   val sehServiceCategoryDesc: Any,
   val sehExpirityDate: Any,
   val sehExpirityOn: Any,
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
   val profileKey: Any,
   val sehContactKey: Any,

   val listTIdShipEnquiryPhoneLinkBean: List<PhoneList>,
   val listTIdShipEnquiryStatusBean : List<NotesList>,
   val listTIdProductAttachmentBean: List<ProductAttachment2>

)
