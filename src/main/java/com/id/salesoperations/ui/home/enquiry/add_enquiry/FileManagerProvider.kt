package com.id.salesoperations.ui.home.enquiry.add_enquiry

import com.id.salesoperations.util.FileManagerImpl

// Initializer for the fragment's lazily created file manager
internal object FileManagerProvider : () -> FileManagerImpl {
    /**
     * Always returns the single FileManagerImpl object, so every caller shares one instance.
     */
    override fun invoke(): FileManagerImpl = FileManagerImpl
}
