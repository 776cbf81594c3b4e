/*
 * One executive entry within AssignedToResponse; only execExecutiveUserKey has a concrete type
 * (Int), and every other field is a non-null Any.
 */
package com.id.salesoperations.data.network.model

data class AssignedToList(
    val execKey: Any,
    val execExecutiveUserKey: Int,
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
