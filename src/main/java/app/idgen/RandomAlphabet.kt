/*
 * Holds one shared random source and a symbol table; an id takes each character by a random index
 * into the array.
 */
package app.idgen

import java.security.SecureRandom
import java.util.Random

/**
 * The source and the 64 URL-safe symbols that the 21-character session ids are drawn from.
 */
object RandomAlphabet {
    val random: Random = SecureRandom()
    val alphabet: CharArray = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
}
