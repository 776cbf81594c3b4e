/*
 * Pairs the planned and unplanned groupings, each as a list of HomePlannedData.
 */
package com.id.salesoperations.data.network.model

class HomePlannedUnplannedData(
    val planned: List<HomePlannedData>,
    val unPlanned: List<HomePlannedData>
)
