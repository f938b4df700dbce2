package com.selrobex.mylibrary.base

/** A request the server answered with an error: its result [code], [msg] and the [apiPath] it was sent to. */
class ApiException(val code: Int, val msg: String?, val apiPath: String) : RuntimeException(msg)
