package unnamed

/** The field names that a record exposes to JavaScript, in declaration order. */
open class IntrospectionData(val fields: List<String>)

interface IntrospectableRecord {
  fun getIntrospectionData(): IntrospectionData
}

object OptionsIntrospection : IntrospectionData(listOf("format", "uri", "directory"))

object ResultIntrospection :
  IntrospectionData(listOf("uri", "duration", "size", "sampleRate", "channels", "encoding"))

object StartResultIntrospection : IntrospectionData(listOf("uri"))
