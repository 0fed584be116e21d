package com.dmap.api

/**
 * Marks members that are kept by name (read by reflection or from JavaScript).
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS
)
annotation class u170a
