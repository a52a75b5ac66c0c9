/*
 * Exposes one shared Logger instance, created when the object is first accessed, for callers to
 * log through.
 */
package com.garnevan.makeup.utils

object SilentLog {
    val logger=Logger()
    /**
     * Every log call does nothing, so messages built by callers are never written.
     */
    class Logger{
        // No-op
        fun log(key:String,message:String="Logger1"){
        }
    }
}
