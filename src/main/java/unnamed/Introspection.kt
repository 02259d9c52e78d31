package unnamed

import expo.modules.kotlin.types.Enumerable
import java.net.URL

/** The field names that a record exposes to JavaScript, in declaration order. */
open class IntrospectionData(val fields: List<String>) {
    /** Sets each listed field that map holds on record: an Enumerable from its value, a URL from its text. */
    fun <T : Any> decode(map: Map<String, Any?>, record: T): T {
        for (name in fields.filter(map::containsKey)) {
            val field = record.javaClass.getDeclaredField(name).apply { isAccessible = true }
            field.set(record, fromJs(field.type, map[name]))
        }
        return record
    }

    /** The listed fields of record as JavaScript reads them: an Enumerable as its value, a URL as its text. */
    fun encode(record: Any): Map<String, Any?> =
        fields.associateWith { name ->
            when (val value = record.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(record)) {
                is Enumerable -> value.javaClass.getMethod("getValue").invoke(value)
                is URL -> value.toString()
                else -> value
            }
        }

    private fun fromJs(type: Class<*>, value: Any?): Any? =
        when {
            value == null -> null
            Enumerable::class.java.isAssignableFrom(type) ->
                type.enumConstants.firstOrNull { it.javaClass.getMethod("getValue").invoke(it) == value }
                    ?: throw IllegalArgumentException("Unknown ${type.simpleName} $value")
            type == URL::class.java -> URL(value as String)
            type == Double::class.javaPrimitiveType -> (value as Number).toDouble()
            type == Long::class.javaPrimitiveType -> (value as Number).toLong()
            type == Int::class.javaPrimitiveType -> (value as Number).toInt()
            else -> value
        }
}

interface IntrospectableRecord {
    fun getIntrospectionData(): IntrospectionData
}

object OptionsIntrospection : IntrospectionData(listOf("format", "uri", "directory"))

object ResultIntrospection :
    IntrospectionData(listOf("uri", "duration", "size", "sampleRate", "channels", "encoding"))

object StartResultIntrospection : IntrospectionData(listOf("uri"))
