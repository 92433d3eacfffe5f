/*
 * Holds a Local of Marker built by Locals.localOf from a lambda creating an anonymous Marker.
 */
package app.markers

import locals.Local
import locals.Locals

val registry: Local<Marker> = Locals.localOf { object : Marker {} }
