package com.id.salesoperations.data.network

class Api {
    companion object {
        // the system property "salesops.baseUrl" points the app at another server (e.g. the stand-in in stubs/)
        val baseURL: String get() = System.getProperty("salesops.baseUrl", "http://sales-server.example/emobileShipping/")

        /** Where uploaded files are served: [default] unless the setting above names another server. */
        fun uploadsURL(default: String): String =
            System.getProperty("salesops.baseUrl")?.let { java.net.URL(java.net.URL(it), "/Emobileupload/").toString() } ?: default
    }
}
