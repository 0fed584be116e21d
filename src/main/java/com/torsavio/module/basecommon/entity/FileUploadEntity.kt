/*
 * Carries one upload result, and every field is nullable, so a reply that leaves out any key still
 * builds an entity.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 文件上传结果
 */
@JsonClass(generateAdapter = true)
data class FileUploadEntity(
    val key: String?,
    val validUrl: String?,
    val description: String?,
    val fileName: String?,
    val success: Boolean?
) {
    /**
     * Each set bit of mask takes the default (null) of that parameter, in declaration order (the
     * form the generated FileUploadEntityJsonAdapter calls).
     */
    constructor(
        key: String?, validUrl: String?, description: String?, fileName: String?, success: Boolean?,
        mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) null else key,
        if (mask and 2 != 0) null else validUrl,
        if (mask and 4 != 0) null else description,
        if (mask and 8 != 0) null else fileName,
        if (mask and 16 != 0) null else success
    )

    /**
     * Mask 31 is binary 11111, so the bits for 1, 2, 4, 8 and 16 are all set: every argument
     * passed here is replaced by null, and the entity holds only nulls.
     */
    constructor() : this(null, null, null, null, null, 31, null)
}
