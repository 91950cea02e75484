/*
 * Wraps one integer ad user type in an immutable data class.
 */
package com.dratabex.popmusic.logic.bean

data class AdUserType(val type: Int)
