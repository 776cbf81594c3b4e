/*
 * Sorts planned entries into current, overdue and feature lists.
 */
package com.id.salesoperations.data.network.model

class HomePlannedData(
    val current: List<PlannedData>,
    val overDue: List<PlannedData>,
    val feature: List<PlannedData>
)
