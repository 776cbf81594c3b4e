package com.id.salesoperations.ui.home.enquiry.add_enquiry

import com.id.salesoperations.data.network.model.EnquiryItem
import kotlin.reflect.KMutableProperty0

// Bound reference to the fragment's enquiryListItem, as used when contact types arrive
internal fun enquiryListItemContactRef(fragment: AddEnquiryFragment): KMutableProperty0<EnquiryItem> =
    fragment::enquiryListItem
