// Stand-in for datatransport's Encoding under its obfuscated name.
package n5

class b_2(val name: String)
