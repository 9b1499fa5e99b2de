/*
 * Maps an enum constant to its JSON name. It uses the value of a JsonValue annotation on the
 * constant's field when one is present, and the declared name otherwise. The companion adds static
 * helpers for group tracking, warning logs and JSON error reports.
 */
package app.ui

import diagnostics.ErrorReporter
import json.JsonValue
import layout.LayoutElement
import logging.Logger
import mapping.ValueMapper
import org.json.JSONException
import runtime.GroupTracker

class EnumNameMapper : ValueMapper {
    override fun map(value: Any?): Any {
        val enum = value as Enum<*>
        var enumName = enum.name
        try {
            // Looks up the public field named after the constant. If the field is missing, the
            // stack trace is printed and the plain name is kept.
            val annotation = enum.javaClass.getField(enum.name).getAnnotation(JsonValue::class.java)
            if (annotation != null) {
                val annotatedLabel = annotation.value
                if (annotatedLabel != null) {
                    enumName = annotatedLabel
                }
            }
        } catch (ex: NoSuchFieldException) {
            ex.printStackTrace()
        }
        return enumName
    }

    companion object {
        @JvmStatic
        fun dispatch(number: Number, element: LayoutElement, name: String, tracker: GroupTracker, key: Int) {
            number.toInt()
            tracker.startGroup(key)
        }

        @JvmStatic
        fun logMessage(prefix: String, value: Int, tag: String) {
            Logger.warn(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun logJsonError(ex: JSONException, label: StringBuilder) {
            // The exception message is appended to the caller's builder, so that label is changed
            // in place before the report.
            label.append(ex.message)
            ErrorReporter.report(label.toString())
        }
    }
}
