package com.bralevex.library.share.entity

/**
 * Base of what a share channel sends.
 */
open class ShareEntity
