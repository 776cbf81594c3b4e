/*
 * Holds one product attachment record as read-only properties covering file location, upload
 * details, active period and issued-document details, with no behaviour of its own.
 */
package com.id.salesoperations.viewmodel.addenquiry

/**
 * Every property is typed Any, which is non-nullable, so each constructor argument must be
 * non-null but may be of any type, and readers must cast before use. As a plain class, equality
 * compares references, not contents.
 */
class ProductAttachment2(
 val pattKey: Any,
 val pattProductKey: Any,
 val pattReferenceType: Any,
 val pattReferenceKey: Any,
 val pattSerial: Any,
 val pattDirection: Any,
 val pattInfobaseKey: Any,
 val pattFilePathKey: Any,
 val pattFileName: Any,
 val pattFileType: Any,
 val pattUploadedBy: Any,
 val pattUploadedOn: Any,
 val pattUploadedIp: Any,
 val pattActiveStatus: Any,
 val pattActiveFrom: Any,
 val pattActiveTo: Any,
 val lockKey:  Any,
 val profileKey: Any,
 val pattAnyernalFileName: Any,
 val pattCustomerFlag: Any,
 val pattCbtlKey: Any,
 val pattAttachBy: Any,
 val pattSelect: Any,
 val pattDocumentNumber: Any,
 val pattIssuedBy: Any,
 val pattIssuedTo: Any,
 val pattIssueDate: Any,
 val pattExpiryDate: Any,
 val pattDocType: Any,
 val pattDocDescription: Any
)
