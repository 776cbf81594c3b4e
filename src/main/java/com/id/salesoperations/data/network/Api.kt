package com.id.salesoperations.data.network

class Api {
    companion object {
        val baseURL = "http://sales-server.example/emobileShipping/"
    }
}
