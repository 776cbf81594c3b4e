/*
 * One notification row, made java.io.Serializable so the object can be written as a Serializable.
 */
package com.id.salesoperations.data.network.model.notification

import java.io.Serializable

/**
 * Only ccndCrcKey has a fixed type (Long); every other field is Any, so readers must check or cast
 * the runtime type.
 */
class NotificationListItem(
    val ccndKey: Any,
    val ccndCrcKey: Long,
    val ccndDescription: Any,
    val ccndUserKey: Any,
    val userDisplayName: Any,
    val userCode: Any,
    val userFirstName: Any,
    val userLastName: Any,
    val ccndNotificationCreatedOn: Any,
    val ccndStatus: Any,
    val lockKey: Any,
    val profileKey: Any
) : Serializable
