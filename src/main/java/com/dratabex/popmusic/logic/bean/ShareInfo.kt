/*
 * Holds a single share URL, which may be null.
 */
package com.dratabex.popmusic.logic.bean

data class ShareInfo(
        val shareUrl: String?
)
