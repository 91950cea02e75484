// Stand-in for datatransport's TransportContext under its obfuscated name.
package q5

class s_2(val backendName: String)
