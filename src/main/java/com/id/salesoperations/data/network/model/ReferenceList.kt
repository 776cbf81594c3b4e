/*
 * Describes one reference entry; every field is non-null Any, so reading a specific type requires
 * a cast.
 */
package com.id.salesoperations.data.network.model

class ReferenceList(
        val rchHeaderKey: Any,
        val rchModuleKey: Any,
        val rchDomainName: Any,
        val rchDomainType: Any,
        val rchDefinitionBase: Any,
        val rchDescription: Any,
        val lockKey: Any,
        val profileKey: Any
)
