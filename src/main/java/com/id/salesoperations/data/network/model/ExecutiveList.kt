/*
 * One executive record returned inside ExecutiveResponse, with nearly every value typed as Any.
 */
package com.id.salesoperations.data.network.model

class ExecutiveList(
    val execKey: Any,
    val execExecutiveUserKey: Long,
    val execManagerUserKey: Any,
    val execHandlingType: Any,
    val execActiveStatus: Any,
    val lockKey: Any,
    val profileKey: Any,
    val executiveCode: Any,
    val executiveName: Any,
    val managerCode: Any,
    val managerName: Any,
    val statusCode: Any,
    val statusName: Any,
    val pmdValueCode: Any,
    val pmdValueDescription: Any
)
