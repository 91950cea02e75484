// Stand-in for datatransport's EventInternal under its obfuscated name.
package q5

class n_2(val payload: ByteArray)
